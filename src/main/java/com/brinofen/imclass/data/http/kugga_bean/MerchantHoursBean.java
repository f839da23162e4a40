/*
 * Holds one set of merchant hours as plain fields; with the NONPRIVATE_FIELDS policy every
 * non-private field is mapped to a JSON key of the same name.
 */
package com.brinofen.imclass.data.http.kugga_bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class MerchantHoursBean {
    public String repeatType;
    public String startTime;
    public String endTime;
    public int index = 0;
    public String weekDay = "";
    public List<String> timeList = new ArrayList<>();
}
