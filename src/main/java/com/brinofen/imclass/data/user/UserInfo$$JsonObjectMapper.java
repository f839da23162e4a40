/*
 * Converts UserInfo to and from JSON, going through its getters and setters rather than its
 * fields. parse requires an object, walks its keys and lets parseField match each one exactly;
 * unknown keys are skipped together with any nested structure. Many JSON keys differ from the Java
 * names by an m prefix: mToken goes to setToken, mIsTalent to setTalent and mMerchantId to
 * setMerchantId. serialize writes the keys in alphabetical order, omits null strings and a null
 * followNum, and always writes the int, long and boolean values.
 */
package com.brinofen.imclass.data.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserInfo$$JsonObjectMapper extends JsonMapper<UserInfo> {
  @Override
  public UserInfo parse(JsonParser jsonParser) throws IOException {
    // Starting from a new UserInfo means absent keys keep its defaults, for example an empty token
    // and accountType and level of -1.
    UserInfo instance = new UserInfo();
    if (jsonParser.getCurrentToken()  == null) {
      jsonParser.nextToken();
    }
    // A top-level array or JSON null returns null, not an empty user.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys whose value is an object or array are skipped in full here, since parseField
      // only reads scalars.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("aboutUsUrl".equals(fieldName)) {
      // String keys go through getValueAsString with a null default, so a JSON null or a nested
      // object stores null and overwrites any default, such as the empty token.
      instance.setAboutUsUrl(jsonParser.getValueAsString((String) null));
    } else if ("bindMobile".equals(fieldName)) {
      instance.setBindMobile(jsonParser.getValueAsString((String) null));
    } else if ("cardNumber".equals(fieldName)) {
      instance.setCardNumber(jsonParser.getValueAsString((String) null));
    } else if ("createTime".equals(fieldName)) {
      instance.setCreateTime(jsonParser.getValueAsString((String) null));
    } else if ("followNum".equals(fieldName)) {
      // followNum is the one boxed field: a JSON null keeps it null, while any other token goes
      // through getValueAsInt, so "abc" becomes 0.
      instance.setFollowNum(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("icon".equals(fieldName)) {
      instance.setIcon(jsonParser.getValueAsString((String) null));
    } else if ("loginStatus".equals(fieldName)) {
      // Primitive ints read a JSON null or unparsable text as 0, which replaces the defaults;
      // "mAccountType": null gives 0, not -1.
      instance.setLoginStatus(jsonParser.getValueAsInt());
    } else if ("loginTime".equals(fieldName)) {
      // Read as a long so values past the int range are kept whole.
      instance.setLoginTime(jsonParser.getValueAsLong());
    } else if ("mAccount".equals(fieldName)) {
      instance.setAccount(jsonParser.getValueAsString((String) null));
    } else if ("mAccountType".equals(fieldName)) {
      instance.setAccountType(jsonParser.getValueAsInt());
    } else if ("mCert".equals(fieldName)) {
      // getValueAsBoolean takes true, a nonzero integer or the text "true" as true, and everything
      // else as false.
      instance.setCert(jsonParser.getValueAsBoolean());
    } else if ("mHeadUrl".equals(fieldName)) {
      instance.setHeadUrl(jsonParser.getValueAsString((String) null));
    } else if ("mImUrl".equals(fieldName)) {
      instance.setImUrl(jsonParser.getValueAsString((String) null));
    } else if ("mIsTalent".equals(fieldName)) {
      // The key is mIsTalent while the setter is setTalent, so renaming either side silently stops
      // the value from being read.
      instance.setTalent(jsonParser.getValueAsBoolean());
    } else if ("mLevel".equals(fieldName)) {
      instance.setLevel(jsonParser.getValueAsInt());
    } else if ("mMerchantId".equals(fieldName)) {
      // merchantId has no m in Java but is read from mMerchantId; a payload using the key
      // merchantId is ignored.
      instance.setMerchantId(jsonParser.getValueAsString((String) null));
    } else if ("mMobileNum".equals(fieldName)) {
      instance.setMobileNum(jsonParser.getValueAsString((String) null));
    } else if ("mNickName".equals(fieldName)) {
      instance.setNickName(jsonParser.getValueAsString((String) null));
    } else if ("mPerfect".equals(fieldName)) {
      instance.setPerfect(jsonParser.getValueAsBoolean());
    } else if ("mSignature".equals(fieldName)) {
      instance.setSignature(jsonParser.getValueAsString((String) null));
    } else if ("mToken".equals(fieldName)) {
      instance.setToken(jsonParser.getValueAsString((String) null));
    } else if ("mUserId".equals(fieldName)) {
      instance.setUserId(jsonParser.getValueAsInt());
    } else if ("mUserName".equals(fieldName)) {
      instance.setUserName(jsonParser.getValueAsString((String) null));
    } else if ("paasToken".equals(fieldName)) {
      instance.setPaasToken(jsonParser.getValueAsString((String) null));
    } else if ("personalDesc".equals(fieldName)) {
      instance.setPersonalDesc(jsonParser.getValueAsString((String) null));
    } else if ("picUrlPrefix".equals(fieldName)) {
      instance.setPicUrlPrefix(jsonParser.getValueAsString((String) null));
    } else if ("picUrlSuffix".equals(fieldName)) {
      instance.setPicUrlSuffix(jsonParser.getValueAsString((String) null));
    } else if ("updateTime".equals(fieldName)) {
      instance.setUpdateTime(jsonParser.getValueAsString((String) null));
    } else if ("userAgreementUrl".equals(fieldName)) {
      instance.setUserAgreementUrl(jsonParser.getValueAsString((String) null));
    } else if ("userPhone".equals(fieldName)) {
      instance.setUserPhone(jsonParser.getValueAsString((String) null));
    }
  }

  @Override
  public void serialize(UserInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out rather than written as JSON null, so a user whose token was set to
    // null loses the key and parses back with the empty default token.
    if (object.getAboutUsUrl() != null) {
      jsonGenerator.writeStringField("aboutUsUrl", object.getAboutUsUrl());
    }
    if (object.getBindMobile() != null) {
      jsonGenerator.writeStringField("bindMobile", object.getBindMobile());
    }
    if (object.getCardNumber() != null) {
      jsonGenerator.writeStringField("cardNumber", object.getCardNumber());
    }
    if (object.getCreateTime() != null) {
      jsonGenerator.writeStringField("createTime", object.getCreateTime());
    }
    // followNum is written only when set, as a plain int.
    if (object.getFollowNum() != null) {
      jsonGenerator.writeNumberField("followNum", object.getFollowNum().intValue());
    }
    if (object.getIcon() != null) {
      jsonGenerator.writeStringField("icon", object.getIcon());
    }
    // From here every primitive is written unconditionally, defaults included; an untouched user
    // writes mAccountType and mLevel as -1 and loginTime as 0.
    jsonGenerator.writeNumberField("loginStatus", object.getLoginStatus());
    jsonGenerator.writeNumberField("loginTime", object.getLoginTime());
    if (object.getAccount() != null) {
      jsonGenerator.writeStringField("mAccount", object.getAccount());
    }
    jsonGenerator.writeNumberField("mAccountType", object.getAccountType());
    // Boolean getters use the is prefix, so cert, talent and perfect are read through isCert,
    // isTalent and isPerfect.
    jsonGenerator.writeBooleanField("mCert", object.isCert());
    if (object.getHeadUrl() != null) {
      jsonGenerator.writeStringField("mHeadUrl", object.getHeadUrl());
    }
    if (object.getImUrl() != null) {
      jsonGenerator.writeStringField("mImUrl", object.getImUrl());
    }
    jsonGenerator.writeBooleanField("mIsTalent", object.isTalent());
    jsonGenerator.writeNumberField("mLevel", object.getLevel());
    if (object.getMerchantId() != null) {
      jsonGenerator.writeStringField("mMerchantId", object.getMerchantId());
    }
    if (object.getMobileNum() != null) {
      jsonGenerator.writeStringField("mMobileNum", object.getMobileNum());
    }
    if (object.getNickName() != null) {
      jsonGenerator.writeStringField("mNickName", object.getNickName());
    }
    jsonGenerator.writeBooleanField("mPerfect", object.isPerfect());
    if (object.getSignature() != null) {
      jsonGenerator.writeStringField("mSignature", object.getSignature());
    }
    if (object.getToken() != null) {
      jsonGenerator.writeStringField("mToken", object.getToken());
    }
    jsonGenerator.writeNumberField("mUserId", object.getUserId());
    if (object.getUserName() != null) {
      jsonGenerator.writeStringField("mUserName", object.getUserName());
    }
    if (object.getPaasToken() != null) {
      jsonGenerator.writeStringField("paasToken", object.getPaasToken());
    }
    if (object.getPersonalDesc() != null) {
      jsonGenerator.writeStringField("personalDesc", object.getPersonalDesc());
    }
    if (object.getPicUrlPrefix() != null) {
      jsonGenerator.writeStringField("picUrlPrefix", object.getPicUrlPrefix());
    }
    if (object.getPicUrlSuffix() != null) {
      jsonGenerator.writeStringField("picUrlSuffix", object.getPicUrlSuffix());
    }
    if (object.getUpdateTime() != null) {
      jsonGenerator.writeStringField("updateTime", object.getUpdateTime());
    }
    if (object.getUserAgreementUrl() != null) {
      jsonGenerator.writeStringField("userAgreementUrl", object.getUserAgreementUrl());
    }
    if (object.getUserPhone() != null) {
      jsonGenerator.writeStringField("userPhone", object.getUserPhone());
    }
    // Closes the object only if this call opened it, keeping the braces balanced with the
    // writeStartObject above.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
