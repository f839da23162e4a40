/*
 * Reads and writes WithPicBean, whose one field picInfo is a nested object handled by
 * PicInfoBean's LoganSquare mapper. parse returns null unless the parser sits on an object start.
 * serialize leaves out picInfo when it is null.
 */
package com.brinofen.imclass.data.http.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class WithPicBean$$JsonObjectMapper extends JsonMapper<WithPicBean>
{
    /**
     * Looked up once from LoganSquare and shared by parse and serialize for the nested picInfo
     * object.
     */
    private static final JsonMapper<PicInfoBean> picInfoMapper = LoganSquare.mapperFor(PicInfoBean.class);


    public WithPicBean parse(JsonParser jsonParser) throws IOException
    {
        WithPicBean instance = new WithPicBean();
        if(jsonParser.getCurrentToken() == null)
        {
            jsonParser.nextToken();
        }
        // A JSON null or non-object value is skipped and gives null instead of an empty
        // WithPicBean.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT)
        {
            jsonParser.skipChildren();
            return null;
        }

        while(jsonParser.nextToken() != JsonToken.END_OBJECT)
        {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    public void parseField(WithPicBean instance, String fieldName, JsonParser jsonParser) throws IOException
    {
        // Any other key is ignored here and skipped by the loop in parse.
        if("picInfo".equals(fieldName))
        {
            instance.picInfo = picInfoMapper.parse(jsonParser);
        }
    }


    public void serialize(WithPicBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
            throws IOException
    {
        if(writeStartAndEnd)
        {
            jsonGenerator.writeStartObject();
        }
        // Writes the key, then the nested object with its own braces, because the true flag asks
        // the inner mapper for start and end.
        if(object.picInfo != null)
        {
            jsonGenerator.writeFieldName("picInfo");
            picInfoMapper.serialize(object.picInfo, jsonGenerator, true);
        }
        if(writeStartAndEnd)
        {
            jsonGenerator.writeEndObject();
        }
    }
}
