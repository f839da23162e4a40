/*
 * Generic server reply envelope: a status code, message, success flag, payload of type T, md5
 * string and common data, all mapped to JSON.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Response<T> {

  @JsonField
  private int code;
  @JsonField
  private String msg;
  @JsonField
  private boolean success;
  @JsonField
  private T data;
  @JsonField
  private String md5;
  @JsonField
  private CommonDataBean commonData;

  /**
   * Combines only code, msg, data and md5, matching equals. success and commonData take no part.
   */
  @Override
  public int hashCode() {
    int result = code;
    result = 31 * result + (msg != null ? msg.hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (md5 != null ? md5.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass comparison means a ResponseBean never equals a plain Response, even with the
    // same fields.
    if (o == null || getClass() != o.getClass()) return false;

    Response response = (Response) o;

    if (code != response.code) return false;
    if (msg != null ? !msg.equals(response.msg) : response.msg != null) return false;
    if (data != null ? !data.equals(response.data) : response.data != null) return false;
    return md5 != null ? md5.equals(response.md5) : response.md5 == null;

  }


  /**
   * Derived from code alone, not from the stored success field: code 0 gives true.
   */
  public boolean isSuccess() {
    return code == 0;
  }

  /**
   * Needs both code 0 and a payload, so code 0 with data null gives false.
   */
  public boolean isValid() {
    return code == 0 && data != null;
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public T getData() {
    return data;
  }

  public void setData(T data) {
    this.data = data;
  }

  public String getMd5() {
    return md5;
  }

  public void setMd5(String md5) {
    this.md5 = md5;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public CommonDataBean getCommonData() {
    return commonData;
  }

  public void setCommonData(CommonDataBean commonData) {
    this.commonData = commonData;
  }
}
