/*
 * Serializable bean for one user, in which each @JsonField value is reached by a getter and setter
 * pair; the JSON mapper reads and writes it that way. A few fields start with non-null or non-zero
 * defaults: token, accountType, level and picUrlPrefix. These hold only until a setter runs, and
 * parsing calls the setter whenever the key is present, even with a JSON null. Some fields are
 * public and some private, but all are mapped the same way.
 */
package com.brinofen.imclass.data.user;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * User
 */
@JsonObject
public class UserInfo implements Serializable {
    /**
     * Exchanged under the JSON key mIsTalent and read through isTalent.
     */
    @JsonField
    private boolean talent;//是否达人

    @JsonField
    private String cardNumber;
    /**
     * Read and written as a plain int with no value for unknown, so an absent key reads as 0.
     */
    @JsonField
    private int loginStatus;

    @JsonField
    private String userPhone;
    @JsonField
    private String icon;
    @JsonField
    public String personalDesc;
    @JsonField
    public String userAgreementUrl;
    /**
     * Boxed so that a missing or null count stays null and is left out of the output, unlike the
     * primitive fields.
     */
    @JsonField
    public Integer followNum;
    @JsonField
    public String aboutUsUrl;

    /**
     * Exchanged under the key mMerchantId, unlike the other fields in this block.
     */
    @JsonField
    private String merchantId;
    @JsonField
    private String paasToken;
    /**
     * Kept as text exactly as received; nothing here parses it as a date.
     */
    @JsonField
    private String createTime;
    @JsonField
    private String updateTime;

    /**
     * A long, read with getValueAsLong, so it holds values beyond the int range; a missing key
     * leaves 0.
     */
    @JsonField
    private long loginTime;


    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }


    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getPaasToken() {
        return paasToken;
    }

    public void setPaasToken(String paasToken) {
        this.paasToken = paasToken;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPersonalDesc() {
        return personalDesc;
    }

    public void setPersonalDesc(String personalDesc) {
        this.personalDesc = personalDesc;
    }

    public String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    public void setUserAgreementUrl(String userAgreementUrl) {
        this.userAgreementUrl = userAgreementUrl;
    }

    public Integer getFollowNum() {
        return followNum;
    }

    public void setFollowNum(Integer followNum) {
        this.followNum = followNum;
    }


    public String getAboutUsUrl() {
        return aboutUsUrl;
    }

    public void setAboutUsUrl(String aboutUsUrl) {
        this.aboutUsUrl = aboutUsUrl;
    }

    /**
     * The fields from here on are exchanged under JSON keys with an m prefix, such as mUserName
     * and mNickName, while bindMobile, picUrlSuffix and picUrlPrefix keep their plain names.
     */
    @JsonField
    private String userName;

    @JsonField
    private String nickName;
    @JsonField
    private String mobileNum;
    /**
     * Starts empty rather than null, but a JSON null under mToken replaces it with null, and
     * serialization then leaves the key out.
     */
    @JsonField
    private String token = "";
    /**
     * -1 is the value before any account type arrives; a JSON null or non-numeric value overwrites
     * it with 0.
     */
    @JsonField
    private int accountType = -1;
    @JsonField
    private String account;

    @JsonField
    private int userId;
    @JsonField
    private String signature;
    @JsonField
    private String headUrl;
    @JsonField
    private boolean perfect;
    @JsonField
    private String imUrl;

    @JsonField
    private String bindMobile;//绑定手机号

    @JsonField
    private boolean cert;
    @JsonField
    private String picUrlSuffix;
    /**
     * This default is kept for users whose JSON has no picUrlPrefix key; an explicit null
     * overwrites it.
     */
    @JsonField
    private String picUrlPrefix = "http://pic.example/";
    /**
     * Starts at -1 like accountType and is always written, so an unset level appears as -1 in the
     * JSON.
     */
    @JsonField
    private int level = -1;


    /**
     * No-argument constructor needed by the mapper, which creates a bean before filling it.
     */
    public UserInfo() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public boolean isPerfect() {
        return perfect;
    }

    public void setPerfect(boolean perfect) {
        this.perfect = perfect;
    }

    public String getImUrl() {
        return imUrl;
    }

    public void setImUrl(String imUrl) {
        this.imUrl = imUrl;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    @Override
    public String toString() {
        // Prints only ten of the fields, under m-prefixed labels, with userId in quotes; for
        // example, a new user prints mAccountType=-1 and mToken=''.
        return "User{" +
                "mAccountType=" + accountType +
                ", mUserName='" + userName + '\'' +
                ", mNickName='" + nickName + '\'' +
                ", mMobileNum='" + mobileNum + '\'' +
                ", mToken='" + token + '\'' +
                ", mUserId='" + userId + '\'' +
                ", mSignature='" + signature + '\'' +
                ", mHeadUrl='" + headUrl + '\'' +
                ", mPerfect=" + perfect +
                ", mImUrl='" + imUrl + '\'' +
                '}';
    }


    public boolean isCert() {
        return cert;
    }

    public void setCert(boolean cert) {
        this.cert = cert;
    }

    public String getPicUrlSuffix() {
        return picUrlSuffix;
    }

    public void setPicUrlSuffix(String picUrlSuffix) {
        this.picUrlSuffix = picUrlSuffix;
    }

    public String getPicUrlPrefix() {
        return picUrlPrefix;
    }

    public void setPicUrlPrefix(String picUrlPrefix) {
        this.picUrlPrefix = picUrlPrefix;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isTalent() {
        return talent;
    }

    public void setTalent(boolean talent) {
        this.talent = talent;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }
}
