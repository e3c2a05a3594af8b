package com.galbenia.company.bean;

/**
 * The login / registration reply (keys R, N, F, Type, IndustryId, isneedphone, sd, mk, usermiyao,
 * qx_tz, M), filled by hand by the login and register parsers.
 */
public class UserInfo {
    /** R: the user id. */
    private int id;
    /** N: whether a phone number must be bound. */
    private String isNeedBind;
    /** F: account lock flag; 1 refuses the login. */
    private int isLocked;
    /** Type: the account type; 1 is a company account. */
    private int userType;
    /** IndustryId. */
    private String companyId;
    private String isneedphone;
    private String sd;
    private String mk;
    private String usermiyao;
    /** qx_tz: operation permission flag. */
    private int qxTz;
    /** M: message text. */
    private String message;

    public int getUserId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsNeedBind() {
        return isNeedBind;
    }

    public void setIsNeedBind(String isNeedBind) {
        this.isNeedBind = isNeedBind;
    }

    public int getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public boolean isCompanyUser() {
        return userType == 1;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getIsneedphone() {
        return isneedphone;
    }

    public void setIsneedphone(String isneedphone) {
        this.isneedphone = isneedphone;
    }

    public String getSd() {
        return sd;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    public String getMk() {
        return mk;
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public String getUsermiyao() {
        return usermiyao;
    }

    public void setUsermiyao(String usermiyao) {
        this.usermiyao = usermiyao;
    }

    public int getQxtz() {
        return qxTz;
    }

    public void setQxTz(int qxTz) {
        this.qxTz = qxTz;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
