/*
 * Response whose payload is a typed list. getData returns that list instead of the inherited data
 * field.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class ResponseList<T> extends Response<Object> {

  private List<T> list;

  @Override
  public Object getData() {
    return getList();
  }

  public List<T> getList() {
    return list;
  }

  public void setList(List<T> list) {
    this.list = list;
  }
}
