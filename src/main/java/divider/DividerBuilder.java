package divider;

/**
 * Builds a Divider side by side: each setter with isHave true sets that side's line (colour,
 * width in dp, start and end padding in dp); isHave false leaves the side without a line.
 */
public class DividerBuilder {

    private Divider.SideLine leftSideLine;
    private Divider.SideLine topSideLine;
    private Divider.SideLine rightSideLine;
    private Divider.SideLine bottomSideLine;

    public DividerBuilder setLeftSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        leftSideLine = isHave ? new Divider.SideLine(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public DividerBuilder setTopSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        topSideLine = isHave ? new Divider.SideLine(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public DividerBuilder setRightSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        rightSideLine = isHave ? new Divider.SideLine(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        bottomSideLine = isHave ? new Divider.SideLine(color, widthDp, startPaddingDp, endPaddingDp) : null;
        return this;
    }

    public Divider create() {
        return new Divider(leftSideLine, topSideLine, rightSideLine, bottomSideLine);
    }
}
