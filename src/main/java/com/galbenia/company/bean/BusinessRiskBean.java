package com.galbenia.company.bean;

public class BusinessRiskBean {
    /**
     * Holds one business risk row as strings: deraconfigid, a level name, a status, seven numbered
     * values val1 to val7, and valfinal. Each field is stored by its own setter.
     */
    private String deraconfigid;
    private String levelname;
    private String status;
    /**
     * The seven numbered values are separate fields rather than an array, so each must be
     * addressed by name; none is parsed or range-checked, and a null passes straight through.
     */
    private String val1;
    private String val2;
    private String val3;
    private String val4;
    private String val5;
    private String val6;
    private String val7;
    private String valfinal;

    public void setDeraconfigid(String deraconfigid) {
        this.deraconfigid = deraconfigid;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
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

    public void setValfinal(String valfinal) {
        this.valfinal = valfinal;
    }
}
