/*
 * Holds a user's level data: id, name, color, two icon strings, and nested chat-appearance and
 * upgrade-dialog settings, each read from a JSON object.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.brinofen.imclass.data.http.convert.ColorConverter;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class UserLevelBean {

	public int levelId;
	
	public String levelName;

	/**
	 * The int color is read and written through ColorConverter, not as a plain JSON number.
	 */
	@JsonField(typeConverter = ColorConverter.class)
	public int levelColor;

	@RuntimeFieldTag
	public String levelIcon6422;

	@RuntimeFieldTag
	public String levelIcon9732;

	/**
	 * The mapper reads this from the key imBackgroundPerm; a missing or non-object value leaves it
	 * null.
	 */
	public ImConfig imBackgroundPerm;

	public UpgradeConfig upgradeBoxPerm;

	@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
	public static class UpgradeConfig {

		@RuntimeFieldTag
		public String topImage;

		public String upgradeTitle;

		public String smallTitle;

		public String buttonWords;
	}

	@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
	public static class ImConfig {

		@JsonField(typeConverter = ColorConverter.class)
		public int nickNameColor;

		@JsonField(typeConverter = ColorConverter.class)
		public int frontColor;

		@JsonField
		public int fontSize;
	}

}
