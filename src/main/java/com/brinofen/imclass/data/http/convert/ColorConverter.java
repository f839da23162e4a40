/*
 * Turns JSON color strings into Android color ints through parseColor.
 */
package com.brinofen.imclass.data.http.convert;

import android.graphics.Color;

import com.bluelinelabs.logansquare.typeconverters.StringBasedTypeConverter;

public class ColorConverter extends StringBasedTypeConverter<Integer> {

  @Override
  public Integer getFromString(String s) {
    return parseColor(s);
  }

  @Override
  public String convertToString(Integer val) {
    return formatColor(val);
  }

  public Integer parseColor(String val) {
    // Black is returned whenever parsing throws, e.g. for null, a missing "#" or a non-number
    // percent.
    Integer color = Color.BLACK;

    try {
      if(val.startsWith("#") && val.length() == 7) {
        color = Color.parseColor("#FF" + val.substring(1));
      } else {
        // "<opacity percent>#RRGGBB"
        String[] c = val.split("#");
        int alpha = Integer.parseInt(c[0]);

        // The percent becomes an alpha byte by truncation: "50#FF0000" gives 50 × 2.55 = 127.5,
        // which truncates to 127, so the result is "#7FFF0000".
        String hex = "#" + String.format("%02X", (int) (alpha * 2.55F)) + c[1];

        color = Color.parseColor(hex);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return color;
  }

  public String formatColor(Integer val) {
    return null;
  }
}
