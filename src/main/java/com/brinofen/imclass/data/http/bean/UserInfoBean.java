/*
 * User profile data returned over HTTP, with its equality based on userId alone. Its non-private
 * fields are serialised by the generated mapper.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brinofen.imclass.data.http.convert.BooleanConverter;

import java.io.Serializable;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class UserInfoBean implements Serializable
{
    public int userId;

    @RuntimeFieldTag
    public String headUrl;

    public String nickName;

    /**
     * Read from and written to the JSON key "lvId".
     */
    public int level;

    public String certIdentity;

    /**
     * Either JSON key sets this flag, and BooleanConverter performs the conversion in both
     * directions.
     */
    @JsonField(name = {"isTalent", "talentFlag"}, typeConverter = BooleanConverter.class)
    public boolean talent;

    public String[] tags;

    public int arrogantValue;


    /**
     * Two beans with the same userId are equal even if every other field differs. For example, two
     * profiles with userId 42 but different nick names compare equal.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        UserInfoBean that = (UserInfoBean) o;

        if (userId != that.userId)
            return false;

        return true;
    }

    /**
     * Returning userId keeps hashCode consistent with equals, so equal beans land in the same hash
     * bucket.
     */
    @Override
    public int hashCode()
    {
        return userId;
    }

}
