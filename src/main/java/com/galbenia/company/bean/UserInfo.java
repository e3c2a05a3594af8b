package com.galbenia.company.bean;

public class UserInfo {
    private String bindPhone;
    private String bindPhoneFlag;
    private String code;
    private String companyId;
    private String isNeedBind;
    private String mk;
    private String needBindPhone;
    private String qxtz;
    private String sd;
    private int status;
    private String umiyao;
    private String userId;
    private String userToken;
    private boolean company;
    private boolean companyUser;
    private int userType;
    private String description;
    private int flag;
    private int id;
    private String industryId;
    private int isLocked;
    private String isNeedPhone;
    private String isneedphone;
    private String message;
    private String name;
    private String needPhone;
    private int qxTz;
    private int resultCode;
    private int type;
    private String userMiyao;
    private String userSecret;
    private String usermiyao;

    public String getBindPhone() {
        return bindPhone;
    }

    public String getBindPhoneFlag() {
        return bindPhoneFlag;
    }

    public String getCode() {
        return code;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getIsNeedBind() {
        return isNeedBind;
    }

    public void setIsNeedBind(String isNeedBind) {
        this.isNeedBind = isNeedBind;
    }

    public String getMk() {
        return mk;
    }

    public void setMk(String mk) {
        this.mk = mk;
    }

    public String getNeedBindPhone() {
        return needBindPhone;
    }

    public String getQxtz() {
        return qxtz;
    }

    public String getSd() {
        return sd;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUmiyao() {
        return umiyao;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public boolean isCompany() {
        return company;
    }

    public boolean isCompanyUser() {
        return companyUser;
    }

    public int isUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public void setIsNeedPhone(String isNeedPhone) {
        this.isNeedPhone = isNeedPhone;
    }

    public void setIsneedphone(String isneedphone) {
        this.isneedphone = isneedphone;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedPhone(String needPhone) {
        this.needPhone = needPhone;
    }

    public void setQxTz(int qxTz) {
        this.qxTz = qxTz;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserMiyao(String userMiyao) {
        this.userMiyao = userMiyao;
    }

    public void setUserSecret(String userSecret) {
        this.userSecret = userSecret;
    }

    public void setUsermiyao(String usermiyao) {
        this.usermiyao = usermiyao;
    }
}
