/*
 * Holds display text and styling settings as a tree of sections, each a static nested class of
 * public fields that the mappers for AppTextConfigBean and its nested types fill and write. Every
 * section field starts as an empty instance and roomZanPicList as an empty list, so a response
 * that omits a key leaves a usable default. A key whose value is not an object, or not an array
 * for the list, replaces the default with null. The inherited WithPicBean fields are read from and
 * written to the same JSON object as these sections.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brinofen.imclass.data.http.convert.ColorConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 部分文本字段配置
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class AppTextConfigBean extends WithPicBean{
    //话题列表文本字段
    public TopicListText topicListText = new TopicListText();

    //话题详情文本字段
    public TopicDetailText topicDetailText = new TopicDetailText();

    //讲座或活动列表文本字段
    public CourseListText courseListText = new CourseListText();

    //讲座或活动详情文本字段
    public CourseDetailText courseDetailText = new CourseDetailText();

    //招聘列表文本字段
    public EmployListText employListText = new EmployListText();

    //招聘详情文本字段
    public EmployDetailText employDetailText = new EmployDetailText();

    /**
     * These are three of the four ImConfig sections, each its own instance; the mapper reads them
     * from the imPayUserCfg, roomManagerCfg and imSystemCfg keys with one shared ImConfig mapper.
     */
    public ImConfig imPayUserConfig = new ImConfig();
    public ImConfig roomManagerConfig = new ImConfig();
    public ImConfig imSystemConfig = new ImConfig();

    /**
     * Read from the imGrabredTitleCfg key and written back under it.
     */
    public ImConfig imGrabredTitleConfig = new ImConfig();

    //抢红包提示信息
    public AngpowTips grabredTips = new AngpowTips();

    //预约提示信息
    public BookTips bookRemind = new BookTips();

    //系统消息配置
    public NoticeInfo noticeInfo = new NoticeInfo();

    /**
     * When the key is present, parsing replaces this with a new list if the value is an array, or
     * with null otherwise. The parsed list can contain null entries, and output drops them.
     */
    public List<HeartUrlBean> roomZanPicList = new ArrayList<>();

    /**
     * One element of roomZanPicList.
     */
    @JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
    public static class HeartUrlBean {
        @RuntimeFieldTag
        public String zanPicUrl;
    }

    @JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
    public static class NoticeInfo {
        public String noticeIcon;
        public String noticeTitle;
        public String emptyNoticeTip;
    }

    /**
     * Stored in bookRemind and read from the key of the same name.
     */
    @JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
    public static class BookTips {
        public String remindInfoForBookConfirm;
        public String remindInfoForBookUser;
        public String remindInfoForBookedUser;
        public String myBookHelpUrl;
    }

    @JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
    public static class AngpowTips {
        public String tipsInfo;
        public String tipsGrabredCreate;
        public String tipsBookCreate;
        public String tipsEmceeCreate;
    }
    /**
     * Its fields are primitives, so an absent key reads as 0 and all three fields are always
     * written.
     */
    @JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
    public static class ImConfig {
        public int fontSize;
        /**
         * This colour field goes through ColorConverter on both read and write, not through plain
         * number handling.
         */
        @JsonField(typeConverter = ColorConverter.class)
        public int frontColor;
        @JsonField(typeConverter = ColorConverter.class)
        public int nickNameColor;
    }


    /**
     * Read from and written to the auditoriumLevelThree key, not a key named after its field.
     */
    @JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
    public static class CourseDetailText {
        public String reviewFollowName;
        public String followName;
        public String courseIntroName;
        public String lecturerIntroName;
        public String oftenReviewName;
        public String lectureSignUpName;
        public String reviewLecturerName;
    }

    /**
     * Stored under the auditoriumLevelTwo key.
     */
    @JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
    public static class CourseListText {
        public String introductName;
        public String auditoriumFollowName;
    }

    /**
     * Stored under employLevelTwo; its introductName uses the same key name as CourseListText but
     * is parsed separately.
     */
    @JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
    public static class EmployListText {
        public String introductName;
        public String reviewFollowName;
    }

    /**
     * Stored under topicLevelThree; the order of these fields has no effect on output, which
     * follows alphabetical key order.
     */
    @JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
    public static class TopicDetailText {
        public String signEndTimeIcon;
        public String topicExplainName;
        public String startTimeName;
        public String oftenReviewName;
        public String signUpNoCertName;
        public String startTimeFormat;
        public String signUpNoneName;
        public String startTimeIcon;
        public String topicIntroName;
        public String reviewFollowName;
        public String signEndTimeFormat;
        public String followName;
        public String signUpAlreadyName;
        public String signUpEndName;
        public String signEndTimeName;
    }

    /**
     * Stored under employLevelThree.
     */
    @JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
    public static class EmployDetailText {
        public String signUpNoCertName;
        public String signUpNoneName;
        public String viewArrangeName;
        public String reviewFollowName;
        public String followName;
        public String signUpAlreadyName;
        public String employIntroName;
        public String oftenReviewName;
        public String signUpEndName;
        public String requireInfoName;
        public String startTimeName;
        public String startTimeFormat;
        public String signEndTimeName;
        public String signEndTimeFormat;
    }

    /**
     * Stored under topicLevelTwo.
     */
    @JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
    public static class TopicListText {
        public String signUpIngName;
        public String startTimeFormat;
        public String startTimeName;
        public String signEndTimeFormat;
        public String followName;
        public String oftenReviewName;
        public String signEndTimeName;
    }

}
