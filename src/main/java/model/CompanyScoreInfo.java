/*
 * Setters use the raw reply names (val1..val7, valFinal, levelName, deraConfigId) while getters
 * expose them under ordinal and display names, so each value is written and read through
 * differently named methods.
 */
package model;

/**
 * The company score card (DataFetcher.fetchUserLevel): the seven part values val1..val7, the
 * final score, the level name and the score configuration id.
 */
public class CompanyScoreInfo {
    /**
     * Only written by setStatus; no getter returns it.
     */
    private String status;
    private String val1;
    private String val2;
    private String val3;
    private String val4;
    private String val5;
    private String val6;
    private String val7;
    private String valFinal;
    private String levelName;
    private String deraConfigId;

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * getFirstValue through getSeventhValue read val1 through val7 in order.
     */
    public String getFirstValue() {
        return val1;
    }

    public void setVal1(String val1) {
        this.val1 = val1;
    }

    public String getSecondValue() {
        return val2;
    }

    public void setVal2(String val2) {
        this.val2 = val2;
    }

    public String getThirdValue() {
        return val3;
    }

    public void setVal3(String val3) {
        this.val3 = val3;
    }

    public String getFourthValue() {
        return val4;
    }

    public void setVal4(String val4) {
        this.val4 = val4;
    }

    public String getFifthValue() {
        return val5;
    }

    public void setVal5(String val5) {
        this.val5 = val5;
    }

    public String getSixthValue() {
        return val6;
    }

    public void setVal6(String val6) {
        this.val6 = val6;
    }

    public String getSeventhValue() {
        return val7;
    }

    public void setVal7(String val7) {
        this.val7 = val7;
    }

    /**
     * The final score is held as the text received; it is not computed from the seven part values
     * here.
     */
    public String getScore() {
        return valFinal;
    }

    public void setValFinal(String valFinal) {
        this.valFinal = valFinal;
    }

    /**
     * Returns the level name set by setLevelName.
     */
    public String getLabel() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * Despite its name, this returns the configuration id set by setDeraConfigId, not the level
     * name, which getLabel returns.
     */
    public String getScoreLevel() {
        return deraConfigId;
    }

    public void setDeraConfigId(String deraConfigId) {
        this.deraConfigId = deraConfigId;
    }
}
