/*
 * Parses JSON into beans with LoganSquare, serializes them, and parses the output again to check
 * the mapping rules. Some JSON keys differ from the field names, for example lvId fills levelId.
 * Unknown keys and anything nested inside them are skipped. The converters turn colour text into
 * ints, turn 1 and 0 into booleans, and move numbers to and from strings. Each bean keeps its
 * field defaults for any key the JSON lacks.
 */
package com.brinofen.imclass.data.http.bean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.brinofen.imclass.data.user.UserInfo;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapperTest {

    @Test
    public void appTextConfigReadsInnerTextsListAndParentAndSkipsUnknown() throws Exception {
        AppTextConfigBean bean = LoganSquare.parse(new ByteArrayInputStream("""
                {"auditoriumLevelThree":{"followName":"F","courseIntroName":"C"},
                 "topicLevelThree":{"topicIntroName":"T"},"employLevelTwo":{"introductName":"E"},
                 "imPayUserCfg":{"fontSize":14},"bookRemind":"none","noticeInfo":{"noticeTitle":"N"},
                 "extra":{"auditoriumLevelTwo":{"introductName":"no"},"l":[{"x":1},[2]]},
                 "roomZanPicList":[{"zanPicUrl":"z1"},7,{"zanPicUrl":"z2","more":{"a":[1]}}],
                 "picInfo":{"picUrlPrefix":"http://p/","paramList":[{"paramName":"w","paramValue":"9"}]}}
                """.getBytes("UTF-8")), AppTextConfigBean.class);
        assertEquals("F", bean.courseDetailText.followName);
        assertEquals("C", bean.courseDetailText.courseIntroName);
        assertEquals("T", bean.topicDetailText.topicIntroName);
        assertEquals("E", bean.employListText.introductName);
        assertEquals("N", bean.noticeInfo.noticeTitle);
        assertEquals(14, bean.imPayUserConfig.fontSize);
        // The string "none" where bookRemind expects an object leaves the field null.
        // courseListText was never in the JSON and stays a non-null default with no text, so the
        // introductName inside the unknown extra object never reaches it.
        assertNull(bean.bookRemind);
        assertNull(bean.courseListText.introductName);
        assertNull(bean.grabredTips.tipsInfo);
        // The bare 7 in the list takes a slot and parses as null. Serializing drops that null,
        // which is why the parsed-back list below has 2 entries with z2 at index 1.
        assertEquals(3, bean.roomZanPicList.size());
        assertNull(bean.roomZanPicList.get(1));
        assertEquals("z2", bean.roomZanPicList.get(2).zanPicUrl);
        assertEquals("9", bean.picInfo.paramList.get(0).paramValue);

        String out = LoganSquare.serialize(bean);
        // The null bookRemind is not written, so the parsed-back bean gets a fresh default and its
        // bookRemind is non-null.
        assertFalse(out, out.contains("extra") || out.contains("bookRemind"));
        AppTextConfigBean back = LoganSquare.parse(out, AppTextConfigBean.class);
        assertEquals("F", back.courseDetailText.followName);
        assertEquals("T", back.topicDetailText.topicIntroName);
        assertEquals(14, back.imPayUserConfig.fontSize);
        assertNotNull(back.bookRemind);
        assertEquals(2, back.roomZanPicList.size());
        assertEquals("z2", back.roomZanPicList.get(1).zanPicUrl);
        assertEquals("http://p/", back.picInfo.picUrlPrefix);
        assertEquals("w", back.picInfo.paramList.get(0).paramName);
    }

    @Test
    public void userLevelParsesColoursAndNestedConfigs() throws Exception {
        UserLevelBean bean = LoganSquare.parse("""
                {"lvId":3,"lvName":"Gold","lvColor":"#336699","lvIcon6422":"a.png",
                 "imBackgroundPerm":{"nickNameColor":"50#FF0000","frontColor":"blue","fontSize":"12"},
                 "upgradeBoxPerm":{"topImg":"top.png","buttonWords":5}}""", UserLevelBean.class);
        assertEquals(3, bean.levelId);
        // "#336699" gains full alpha and becomes 0xFF336699. The prefix in "50#FF0000" gives alpha
        // 0x7F, so the value is 0x7FFF0000. The colour word "blue" is not read as a colour and
        // yields Color.BLACK.
        assertEquals(0xFF336699, bean.levelColor);
        assertEquals(0x7FFF0000, bean.imBackgroundPerm.nickNameColor);
        assertEquals(Color.BLACK, bean.imBackgroundPerm.frontColor);
        // The string "12" becomes the int 12, while the number 5 in buttonWords becomes the string
        // "5".
        assertEquals(12, bean.imBackgroundPerm.fontSize);
        assertEquals("top.png", bean.upgradeBoxPerm.topImage);
        assertEquals("5", bean.upgradeBoxPerm.buttonWords);
        assertNull(bean.levelIcon9732);

        // ColorConverter writes no colour text, so colours come back black.
        String out = LoganSquare.serialize(bean);
        assertTrue(out, out.contains("\"lvColor\":null") && out.contains("\"topImg\":\"top.png\""));
        UserLevelBean back = LoganSquare.parse(out, UserLevelBean.class);
        assertEquals(Color.BLACK, back.levelColor);
        assertEquals("Gold", back.levelName);
        assertEquals("a.png", back.levelIcon6422);
        assertEquals(12, back.imBackgroundPerm.fontSize);
        assertEquals("top.png", back.upgradeBoxPerm.topImage);
    }

    @Test
    public void booleanConverterReadsOnlyOneAsTrueAndWritesOneOrZero() throws Exception {
        LoginResultBean login = LoganSquare.parse("""
                {"account":"acc","accountType":2,"isRegister":1,"lvInfo":{"lvId":5},"token":"tk",
                 "userInfo":{"userId":7,"nickName":"Nick","isPerfect":1,"skip":[1,2]},
                 "picInfo":{"picUrlSuffix":".jpg"}}""", LoginResultBean.class);
        assertTrue(login.isRegister);
        assertEquals(5, login.lvInfo.levelId);
        assertEquals(7, login.userInfo.userId);
        assertEquals("Nick", login.userInfo.nickName);
        assertEquals(".jpg", login.picInfo.picUrlSuffix);
        String out = LoganSquare.serialize(login);
        assertTrue(out, out.contains("\"isRegister\":1"));
        assertEquals(out, LoganSquare.serialize(LoganSquare.parse(out, LoginResultBean.class)));

        CommentInfoBean comment = LoganSquare.parse("""
                {"id":"c1","isPraise":2,"createTime":1600000000000,"praiseNum":4,
                 "secondCommentList":[{"userInfo":{"userId":9,"talentFlag":1,"lvId":6,"tags":["a",null,"b"]},
                   "commentInfo":{"id":"c2","isPraise":1}},"x"]}""", CommentInfoBean.class);
        // Only 1 counts as true, so isPraise 2 reads as false. Serializing writes back 0 or 1.
        // talentFlag 1 sets talent, and talent is written under the key isTalent.
        assertFalse(comment.isPraise);
        assertEquals(1600000000000L, comment.createTime);
        assertEquals(2, comment.secondCommentList.size());
        assertNull(comment.secondCommentList.get(1));
        UserInfoBean user = comment.secondCommentList.get(0).userInfo;
        assertTrue(user.talent);
        assertEquals(6, user.level);
        // Parsing keeps the null in the tags array, giving length 3. Serializing drops it, so the
        // parsed-back array is {"a", "b"}. In the same way, the string "x" in secondCommentList
        // parses to null and is gone after the round trip.
        assertEquals(3, user.tags.length);
        assertTrue(comment.secondCommentList.get(0).commentInfo.isPraise);
        out = LoganSquare.serialize(comment);
        assertTrue(out, out.contains("\"isPraise\":0") && out.contains("\"isTalent\":1"));
        CommentInfoBean back = LoganSquare.parse(out, CommentInfoBean.class);
        assertEquals(1, back.secondCommentList.size());
        assertArrayEquals(new String[] {"a", "b"}, back.secondCommentList.get(0).userInfo.tags);
        assertEquals(out, LoganSquare.serialize(back));
    }

    @Test
    public void userInfoUsesItsMKeysAndKeepsDefaultsOfMissingKeys() throws Exception {
        UserInfo user = LoganSquare.parse("""
                {"mUserId":11,"userId":99,"mNickName":"Ann","mIsTalent":true,"mCert":"yes",
                 "followNum":null,"loginTime":10000000000,"picUrlSuffix":"s","other":{"mLevel":4}}""",
                UserInfo.class);
        // mUserId supplies the id, and the plain userId key is ignored. "yes" for mCert gives
        // false. loginTime 10000000000 is larger than an int can hold and is kept as a long.
        assertEquals(11, user.getUserId());
        assertEquals("Ann", user.getNickName());
        assertTrue(user.isTalent());
        assertFalse(user.isCert());
        assertNull(user.getFollowNum());
        assertEquals(10000000000L, user.getLoginTime());
        assertEquals(-1, user.getLevel());
        assertEquals(-1, user.getAccountType());
        assertEquals("", user.getToken());
        assertEquals("http://pic.example/", user.getPicUrlPrefix());
        String out = LoganSquare.serialize(user);
        assertFalse(out, out.contains("followNum") || out.contains("\"userId\""));
        assertEquals(out, LoganSquare.serialize(LoganSquare.parse(out, UserInfo.class)));
    }

    @Test
    public void responseListReadsHeaderAndListAndWritesSuccessFromCode() throws Exception {
        ParameterizedType<ResponseList<PicParamBean>> type = new ParameterizedType<ResponseList<PicParamBean>>() {};
        ResponseList<PicParamBean> list = LoganSquare.parse("""
                {"code":0,"msg":"ok","success":false,"md5":"m","data":[{"paramName":"n"}],
                 "extra":[{"a":{}}]}""", type);
        assertEquals("ok", list.getMsg());
        // isSuccess follows code 0 even though the JSON says success is false. Serializing writes
        // success as true for the same reason, and the unknown extra array is skipped.
        assertTrue(list.isSuccess());
        assertTrue(list.isValid());
        assertEquals("n", list.getList().get(0).paramName);
        // data is written from getData, which hands out the list field.
        assertEquals("{\"code\":0,\"data\":[{\"paramName\":\"n\"}],\"md5\":\"m\",\"msg\":\"ok\",\"success\":true}",
                LoganSquare.serialize(list, type));
    }
}
