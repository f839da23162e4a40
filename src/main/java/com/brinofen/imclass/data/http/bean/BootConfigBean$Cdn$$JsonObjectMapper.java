/*
 * Reads and writes the cdn object nested in the boot config. parse walks its fields and parseField
 * keeps only host, ignoring every other key. serialize writes host only when it is non-null, so a
 * Cdn with no host becomes {}.
 */
package com.brinofen.imclass.data.http.bean;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class BootConfigBean$Cdn$$JsonObjectMapper extends JsonMapper<BootConfigBean.Cdn> {

  @Override
  public BootConfigBean.Cdn parse(JsonParser parser) throws IOException {
    BootConfigBean.Cdn instance = new BootConfigBean.Cdn();
    if (parser.getCurrentToken() == null) {
      parser.nextToken();
    }
    // A JSON null for cdn ends here, so the bean's cdn stays null instead of becoming an empty
    // Cdn.
    if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.getCurrentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      // Skips an unknown key's nested value, so its inner names are not read as cdn fields.
      parser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BootConfigBean.Cdn instance, String fieldName, JsonParser parser) throws IOException {
    if ("host".equals(fieldName)) {
      instance.host = parser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(BootConfigBean.Cdn object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.host != null) {
      generator.writeStringField("host", object.host);
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
