/*
 * Holds the fields a login returns, together with a nested user record and whatever WithPicBean
 * contributes. Both this class and the nested record implement Serializable. For Java
 * serialization to work, every field type they hold must therefore be serializable too.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brinofen.imclass.data.http.convert.BooleanConverter;

import java.io.Serializable;

/**
 * 登录请求的bean
 * Data Module
 */

@JsonObject
public class LoginResultBean extends WithPicBean implements Serializable {

    @JsonObject
    public static class UserInfoBean implements Serializable {
        public UserInfoBean() {
        }

        @JsonField
        public String nickName;
        @JsonField
        public int userId;
        @JsonField
        public String signature;
        @RuntimeFieldTag
        @JsonField
        public String headUrl;
        @JsonField
        public String mobile;
        @JsonField
        public String bindMobile;
        @JsonField
        public int isPerfect;

        @Override
        public String toString() {
            // The labels use m-prefixed names, which differ from both the fields and the JSON
            // keys. userId is printed in quotes even though it is an int.
            return "UserInfoBean{" +
                    "mNickName='" + nickName + '\'' +
                    ", mUserId='" + userId + '\'' +
                    ", mSignature='" + signature + '\'' +
                    ", mHeadUrl='" + headUrl + '\'' +
                    ", mMobile='" + mobile + '\'' +
                    ", mBindMobile='" + bindMobile + '\'' +
                    ", mIsPerfect=" + isPerfect +
                    '}';
        }
    }

    public LoginResultBean() {
    }

    @JsonField
    public String account;
    @JsonField
    public String token;
    @JsonField
    public int accountType;
    @JsonField
    public LevelInfoBean lvInfo;
    /**
     * Parsed and written through BooleanConverter instead of the default boolean handling, so the
     * JSON form of this flag is whatever that converter reads and writes.
     */
    @JsonField(typeConverter = BooleanConverter.class)
    public boolean isRegister;
    @JsonField
    public String imUrl;
    @JsonField
    public UserInfoBean userInfo;

    @Override
    public String toString() {
        // Prints only the user record and the IM address. The account, token and other fields are
        // left out of the text.
        return "LoginResultBean{" +
                "mUserInfoBean=" + userInfo +
                ", mImUrl='" + imUrl + '\'' +
                '}';
    }
}
