/*
 * Upgrade record with a level and the prizes granted with it, serialised through its generated
 * mapper.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class UpgradeItemBean implements Serializable
{
    /**
     * Read from and written to the JSON key "lvId", not "level".
     */
    public int level;

    public ArrayList<PrizeItemBean> presentPrizes;

}
