/*
 * Holds seven numbered slots, each made of a nameN, a describeN and a valN string, read back
 * through one getter per field. The class has no setter or constructor that assigns them, so each
 * getter returns null unless something writes the fields directly.
 */
package com.galbenia.company.bean;

public class RiskCardBean {
    /**
     * Fields are numbered 1 to 7 in three parallel groups; getDescribeN, getNameN and getValN each
     * return only their own field.
     */
    private String describe1;
    private String describe2;
    private String describe3;
    private String describe4;
    private String describe5;
    private String describe6;
    private String describe7;
    private String name1;
    private String name2;
    private String name3;
    private String name4;
    private String name5;
    private String name6;
    private String name7;
    /**
     * The values are strings, so a caller that needs a number must parse them and handle null
     * itself.
     */
    private String val1;
    private String val2;
    private String val3;
    private String val4;
    private String val5;
    private String val6;
    private String val7;

    public String getDescribe1() {
        return describe1;
    }

    public String getDescribe2() {
        return describe2;
    }

    public String getDescribe3() {
        return describe3;
    }

    public String getDescribe4() {
        return describe4;
    }

    public String getDescribe5() {
        return describe5;
    }

    public String getDescribe6() {
        return describe6;
    }

    public String getDescribe7() {
        return describe7;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getName3() {
        return name3;
    }

    public String getName4() {
        return name4;
    }

    public String getName5() {
        return name5;
    }

    public String getName6() {
        return name6;
    }

    public String getName7() {
        return name7;
    }

    public String getVal1() {
        return val1;
    }

    public String getVal2() {
        return val2;
    }

    public String getVal3() {
        return val3;
    }

    public String getVal4() {
        return val4;
    }

    public String getVal5() {
        return val5;
    }

    public String getVal6() {
        return val6;
    }

    public String getVal7() {
        return val7;
    }
}
