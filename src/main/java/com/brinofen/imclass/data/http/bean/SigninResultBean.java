/*
 * Response model that adds a prize list and box display settings to the fields inherited from
 * WithPicBean. Every non-private field is picked up by the JSON mapper.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class SigninResultBean extends WithPicBean implements Serializable
{
    /**
     * Carried in JSON under "presentPrizeList". It stays null when that key is missing or is not
     * an array.
     */
    public ArrayList<PrizeItemBean> presentPrizes;

    /**
     * Null when the JSON has no "boxCfg" or its value is not an object.
     */
    public UiCfg boxCfg;


    @JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
    public static class UiCfg implements Serializable
    {
        @RuntimeFieldTag
        public String topImg;
        public String smallTitle;
        public String buttonWords;
    }
}
