/*
 * Carries one user's record as read from JSON by Gson. Fields marked SerializedName take short or
 * differently spelled keys such as S, R and qx_tz, and the rest are matched by their own field
 * names. Every field is a String, so flags like the phone-binding code stay as text, and the
 * NeedPhone values are given as strings to match. The class only stores values through plain
 * getters and setters and validates nothing.
 */
package com.galbenia.company.config;

import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
public class UserInfoBean {

    /**
     * S : 状态码
     */
    @SerializedName("S")
    private String status;

    /**
     * 企业 ID
     */
    @SerializedName("IndustryId")
    private String companyId;

    /**
     * N----是否需要绑定电话号码
     */
    @SerializedName("N")
    private String binding;
    /**
     * F----账号锁定标识
     */
    @SerializedName("F")
    private String lockStatus;

    /**
     * Mapped from the key Type, while userTypeName comes from qx_typenamme; that key must keep
     * this exact spelling, or Gson leaves the field null.
     */
    @SerializedName("Type")
    private String userType;
    /**
     * 用户类型名称
     */
    @SerializedName("qx_typenamme")
    private String userTypeName;
    /**
     * M----提示文本
     */
    @SerializedName("M")
    private String message;
    /**
     * R 值为用户ID
     */
    @SerializedName("R")
    private String userId = "-1";
    /**
     * mk and sd have no SerializedName, so under Gson's default naming they are filled only from
     * keys spelled exactly mk and sd; a missing key leaves them null.
     */
    private String mk;
    private String sd;
    /**
     * 是否需要绑定手机号码 0 绑定  1 不绑定
     */
    private String isneedphone;


    // ------------------------------------------------------------------

    /**
     * qx_biaoshi ----权限标识
     */
    private String qx_biaoshi;
    /**
     *qx_IsXinPi  信批权限标识
     */
    private String qx_IsXinPi;
    // ------------------------------------------------------------------

    /**
     * 用户密钥
     */
    private String usermiyao;
    /**
     * qx_tz 操作权限标识
     */
    @SerializedName("qx_tz")
    private String actionType;


    @SuppressWarnings("all")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    // ------------------------------------------------------------------
    @SuppressWarnings("all")
    public String getUserId() {
        // Returns "-1" when no R key was read and setUserId was never called, because the field
        // starts at that value and Gson runs the implicit no-arg constructor, which keeps the
        // initializer.
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public String getBinding() {
        return binding;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }


    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }


    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Returns the text as read, expected per the field comment to be NeedPhone.BIND_PHONE "0" or
     * UNBIND_PHONE "1"; any other string passes through unchanged.
     */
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

    public String getQx_biaoshi() {
        return qx_biaoshi;
    }

    public void setQx_biaoshi(String qx_biaoshi) {
        this.qx_biaoshi = qx_biaoshi;
    }

    public String getQx_IsXinPi() {
        return qx_IsXinPi;
    }

    public void setQx_IsXinPi(String qx_IsXinPi) {
        this.qx_IsXinPi = qx_IsXinPi;
    }


    /**
     * Source-retained string def: lint can flag values other than "0" and "1" wherever it is
     * applied, and nothing remains at runtime; the isneedphone accessors here do not carry it, so
     * they accept any string.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({NeedPhone.BIND_PHONE, NeedPhone.UNBIND_PHONE})
    public @interface NeedPhone {
        String BIND_PHONE = "0";
        String UNBIND_PHONE = "1";
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    /**
     * Lists all fifteen fields on one line; a null field prints as the word null inside the
     * quotes, for example status='null'.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "status='" + status + '\'' +
                ", userId='" + userId + '\'' +
                ", binding='" + binding + '\'' +
                ", lockStatus='" + lockStatus + '\'' +
                ", message='" + message + '\'' +
                ", userType='" + userType + '\'' +
                ", userTypeName='" + userTypeName + '\'' +
                ", companyId='" + companyId + '\'' +
                ", isneedphone='" + isneedphone + '\'' +
                ", sd='" + sd + '\'' +
                ", mk='" + mk + '\'' +
                ", usermiyao='" + usermiyao + '\'' +
                ", qx_biaoshi='" + qx_biaoshi + '\'' +
                ", qx_IsXinPi='" + qx_IsXinPi + '\'' +
                ", statusType='" + actionType + '\'' +
                '}';
    }
}
