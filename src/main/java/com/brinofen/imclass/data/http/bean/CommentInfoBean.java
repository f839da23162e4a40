/*
 * Comment record that the generated mapper fills from its non-private fields, with isPraise
 * carried as 1 or 0 through BooleanConverter. Equality and hash code depend on id alone.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brinofen.imclass.data.http.convert.BooleanConverter;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class CommentInfoBean {
    public String id;
    public String comments;
    public String systemReply;
    @JsonField(typeConverter = BooleanConverter.class)
    public boolean isPraise;
    public String commentType;
    public long createTime;
    public long replyTime;
    public int praiseNum;
    public int commentNum;

    public List<CommentItemBean> secondCommentList;

    /**
     * Two comments with the same id are equal even if their text or counts differ, so sets and
     * maps keep one per id; two null ids count as equal too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommentInfoBean that = (CommentInfoBean)o;

        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
