/*
 * Holds six string values, five counts and the isRenZheng flag, with a getter and setter per field
 * and no logic.
 */
package com.galbenia.company.bean;

public class CreditBean {
    /**
     * The counts are strings, not numbers, so a caller must parse them and handle null, which each
     * field holds until set.
     */
    private String userCount;
    private String pxCount;
    private String fkCount;
    private String prtrCount;
    private String gcaCount;
    private String isRenZheng;

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getPxCount() {
        return pxCount;
    }

    public void setPxCount(String pxCount) {
        this.pxCount = pxCount;
    }

    public String getFkCount() {
        return fkCount;
    }

    public void setFkCount(String fkCount) {
        this.fkCount = fkCount;
    }

    public String getPrtrCount() {
        return prtrCount;
    }

    public void setPrtrCount(String prtrCount) {
        this.prtrCount = prtrCount;
    }

    public String getGcaCount() {
        return gcaCount;
    }

    public void setGcaCount(String gcaCount) {
        this.gcaCount = gcaCount;
    }

    /**
     * Also a string, so a caller compares it by text rather than as a boolean.
     */
    public String getIsRenZheng() {
        return isRenZheng;
    }

    public void setIsRenZheng(String isRenZheng) {
        this.isRenZheng = isRenZheng;
    }
}
