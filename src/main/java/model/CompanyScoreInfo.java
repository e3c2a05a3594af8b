package model;

public class CompanyScoreInfo {
    private String fifthScore;
    private String fifthValue;
    private String firstScore;
    private String firstValue;
    private String fourthScore;
    private String fourthValue;
    private String label;
    private String score;
    private String scoreLevel;
    private String secondScore;
    private String secondValue;
    private String seventhScore;
    private String seventhValue;
    private String sixthScore;
    private String sixthValue;
    private String thirdScore;
    private String thirdValue;
    private String deraConfigId;
    private String levelName;
    private String status;
    private String val1;
    private String val2;
    private String val3;
    private String val4;
    private String val5;
    private String val6;
    private String val7;
    private String valFinal;

    public String getFifthScore() {
        return fifthScore;
    }

    public String getFifthValue() {
        return fifthValue;
    }

    public String getFirstScore() {
        return firstScore;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getFourthScore() {
        return fourthScore;
    }

    public String getFourthValue() {
        return fourthValue;
    }

    public String getLabel() {
        return label;
    }

    public String getScore() {
        return score;
    }

    public String getScoreLevel() {
        return scoreLevel;
    }

    public String getSecondScore() {
        return secondScore;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getSeventhScore() {
        return seventhScore;
    }

    public String getSeventhValue() {
        return seventhValue;
    }

    public String getSixthScore() {
        return sixthScore;
    }

    public String getSixthValue() {
        return sixthValue;
    }

    public String getThirdScore() {
        return thirdScore;
    }

    public String getThirdValue() {
        return thirdValue;
    }

    public void setDeraConfigId(String deraConfigId) {
        this.deraConfigId = deraConfigId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVal1(String val1) {
        this.val1 = val1;
    }

    public void setVal2(String val2) {
        this.val2 = val2;
    }

    public void setVal3(String val3) {
        this.val3 = val3;
    }

    public void setVal4(String val4) {
        this.val4 = val4;
    }

    public void setVal5(String val5) {
        this.val5 = val5;
    }

    public void setVal6(String val6) {
        this.val6 = val6;
    }

    public void setVal7(String val7) {
        this.val7 = val7;
    }

    public void setValFinal(String valFinal) {
        this.valFinal = valFinal;
    }
}
