package divider;

/**
 * The lines around one list item, built by DividerBuilder; a side with no line is null. Widths and
 * paddings are in dp.
 */
public class Divider {

    public final SideLine leftSideLine;
    public final SideLine topSideLine;
    public final SideLine rightSideLine;
    public final SideLine bottomSideLine;

    public Divider(SideLine leftSideLine, SideLine topSideLine, SideLine rightSideLine, SideLine bottomSideLine) {
        this.leftSideLine = leftSideLine;
        this.topSideLine = topSideLine;
        this.rightSideLine = rightSideLine;
        this.bottomSideLine = bottomSideLine;
    }

    /**
     * A line of the given colour and width along one side, shortened by startPadding at its start
     * (left or top end) and endPadding at its other end.
     */
    public static class SideLine {
        public final int color;
        public final float width;
        public final float startPadding;
        public final float endPadding;

        public SideLine(int color, float width, float startPadding, float endPadding) {
            this.color = color;
            this.width = width;
            this.startPadding = startPadding;
            this.endPadding = endPadding;
        }
    }
}
