package model;

public class MechanismCreditInfo {
    private String flag1;
    private String flag2;
    private String flag3;
    private String flag4;
    private String flag5;
    private String fkCount;
    private String gcaCount;
    private String isRenzheng;
    private String prtrCount;
    private String pxCount;
    private String userCount;

    public String getFlag1() {
        return flag1;
    }

    public String getFlag2() {
        return flag2;
    }

    public String getFlag3() {
        return flag3;
    }

    public String getFlag4() {
        return flag4;
    }

    public String getFlag5() {
        return flag5;
    }

    public void setFkCount(String fkCount) {
        this.fkCount = fkCount;
    }

    public void setGcaCount(String gcaCount) {
        this.gcaCount = gcaCount;
    }

    public void setIsRenzheng(String isRenzheng) {
        this.isRenzheng = isRenzheng;
    }

    public void setPrtrCount(String prtrCount) {
        this.prtrCount = prtrCount;
    }

    public void setPxCount(String pxCount) {
        this.pxCount = pxCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }
}
