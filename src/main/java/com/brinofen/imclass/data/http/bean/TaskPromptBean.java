/*
 * Prompt data with an icon, a message and an optional reward list, serialised through its
 * generated mapper. Every non-private field is included.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class TaskPromptBean implements Serializable
{
    /**
     * Null when "rewardList" is absent or not an array.
     */
    public List<RewardItemBean> rewardList;

    @RuntimeFieldTag
    public String promptIcon;

    public String promptMsg;

}
