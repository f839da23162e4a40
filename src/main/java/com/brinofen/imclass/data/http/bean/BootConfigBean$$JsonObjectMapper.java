/*
 * Reads and writes BootConfigBean as JSON for LoganSquare. parse steps through the object's fields
 * and lets parseField fill the matching public field, and the nested cdn is handed to the Cdn
 * mapper. Unknown keys are ignored and their values skipped, so extra keys in the payload do no
 * harm. serialize writes strings and cdn only when they are non-null, but writes the boolean and
 * the numbers always, so after a round trip a missing number comes back as 0.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

public final class BootConfigBean$$JsonObjectMapper extends JsonMapper<BootConfigBean> {
  /**
   * Fetched once, when the class loads, and shared by parse and serialize.
   */
  private static final JsonMapper<BootConfigBean.Cdn> cdnMapper = LoganSquare.mapperFor(BootConfigBean.Cdn.class);

  @Override
  public BootConfigBean parse(JsonParser parser) throws IOException {
    BootConfigBean instance = new BootConfigBean();
    // At top level the parser has not read a token yet, so it is moved onto the first one; a
    // nested call already sits on its value.
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // Anything but an object, such as null or an array, is skipped whole and gives null instead of
    // an empty bean.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      // Steps from the field name onto its value, which is where parseField expects the parser to
      // be.
      parser.nextToken();
      parseField(instance, fieldName, parser);
      // Jumps past an object or array that parseField left unread, such as an unknown key's value.
      // On a scalar, or on the closing brace left by cdnMapper, it does nothing, so the loop goes
      // on at the next name.
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BootConfigBean instance, String fieldName, JsonParser parser) throws IOException {
    if ("apiHost".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, an object or an array, and gives a
      // number as its text.
      instance.apiHost = parser.getValueAsString((String) null);
    } else if ("cdn".equals(fieldName)) {
      instance.cdn = cdnMapper.parse(parser);
    } else if ("debugEnabled".equals(fieldName)) {
      // A null or unreadable value gives false here; the int and long reads below give 0 in that
      // case.
      instance.debugEnabled = parser.getValueAsBoolean();
    } else if ("helpUrl".equals(fieldName)) {
      instance.helpUrl = parser.getValueAsString((String) null);
    } else if ("imHost".equals(fieldName)) {
      instance.imHost = parser.getValueAsString((String) null);
    } else if ("logLevel".equals(fieldName)) {
      instance.logLevel = parser.getValueAsInt();
    } else if ("reportInterval".equals(fieldName)) {
      instance.reportInterval = parser.getValueAsLong();
    } else if ("serverTime".equals(fieldName)) {
      instance.serverTime = parser.getValueAsLong();
    } else if ("shareUrl".equals(fieldName)) {
      instance.shareUrl = parser.getValueAsString((String) null);
    } else if ("uploadHost".equals(fieldName)) {
      instance.uploadHost = parser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(BootConfigBean object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller has already opened the object, and these fields are written into it.
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.apiHost != null) {
      generator.writeStringField("apiHost", object.apiHost);
    }
    if (object.cdn != null) {
      generator.writeFieldName("cdn");
      // true makes the Cdn mapper write the braces of the nested object after the field name.
      cdnMapper.serialize(object.cdn, generator, true);
    }
    // Primitives are written even at their defaults, so debugEnabled false and logLevel 0 still
    // appear.
    generator.writeBooleanField("debugEnabled", object.debugEnabled);
    if (object.helpUrl != null) {
      generator.writeStringField("helpUrl", object.helpUrl);
    }
    if (object.imHost != null) {
      generator.writeStringField("imHost", object.imHost);
    }
    generator.writeNumberField("logLevel", object.logLevel);
    generator.writeNumberField("reportInterval", object.reportInterval);
    generator.writeNumberField("serverTime", object.serverTime);
    if (object.shareUrl != null) {
      generator.writeStringField("shareUrl", object.shareUrl);
    }
    if (object.uploadHost != null) {
      generator.writeStringField("uploadHost", object.uploadHost);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
