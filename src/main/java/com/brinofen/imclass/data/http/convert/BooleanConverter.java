/*
 * Maps JSON integers to Boolean, where only 1 is true, so 0, 2 or -1 give false. Writing turns
 * TRUE into 1 and FALSE or null into 0.
 */
package com.brinofen.imclass.data.http.convert;

import com.bluelinelabs.logansquare.typeconverters.IntBasedTypeConverter;

public class BooleanConverter extends IntBasedTypeConverter<Boolean> {
  @Override
  public Boolean getFromInt(int i) {
    return toBoolean(i);
  }

  @Override
  public int convertToInt(Boolean value) {
    return toInt(value);
  }

  public Boolean toBoolean(int i) {
    return i == 1 ? Boolean.TRUE : Boolean.FALSE;
  }

  public int toInt(Boolean value) {
    return Boolean.TRUE == value ? 1 : 0;
  }

}
