package com.brinofen.imclass.data.http.bean;

import com.a.a.a.d_2;
import com.a.a.a.g;
import com.a.a.a.j;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SigninResultBean$$JsonObjectMapper extends JsonMapper<SigninResultBean> {

  /**
   * Keys this mapper does not handle go to the WithPicBean mapper, so the parent's fields live in
   * the same JSON object.
   */
  private static final JsonMapper<WithPicBean> parentObjectMapper = LoganSquare.mapperFor(WithPicBean.class);

  private static final JsonMapper<SigninResultBean.UiCfg> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_SIGNINRESULTBEAN_UICFG__JSONOBJECTMAPPER = LoganSquare.mapperFor(SigninResultBean.UiCfg.class);

  private static final JsonMapper<PrizeItemBean> COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_PRIZEITEMBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(PrizeItemBean.class);
  

  @Override
  public SigninResultBean parse(g jsonParser) throws IOException {
    SigninResultBean instance = new SigninResultBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Any value other than an object, including JSON null, returns null instead of an empty
    // instance.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(SigninResultBean instance, String fieldName, g jsonParser) throws IOException {
    if ("boxCfg".equals(fieldName)) {
      instance.boxCfg = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_SIGNINRESULTBEAN_UICFG__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("presentPrizeList".equals(fieldName)) {
      // A value that is not an array, such as null, sets presentPrizes to null rather than to an
      // empty list.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<com.brinofen.imclass.data.http.bean.PrizeItemBean> collection1 = new ArrayList<com.brinofen.imclass.data.http.bean.PrizeItemBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          // An element that is not an object parses to null and is still added to the list.
          com.brinofen.imclass.data.http.bean.PrizeItemBean object1 = COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_PRIZEITEMBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(object1);
        }
        instance.presentPrizes = collection1;
      } else {
        instance.presentPrizes = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SigninResultBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    if (object.boxCfg != null) {
      jsonGenerator.a("boxCfg");
      COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_SIGNINRESULTBEAN_UICFG__JSONOBJECTMAPPER.serialize(object.boxCfg, jsonGenerator, true);
    }

    List<PrizeItemBean> lslist = object.presentPrizes;
    if (lslist != null) {
      jsonGenerator.a("presentPrizeList");
      jsonGenerator.a();
      for (PrizeItemBean lslistElement : lslist) {
        // Null elements are skipped, so a list parsed with nulls comes back shorter after a round
        // trip.
        if (lslistElement != null) {
          COM_BRINOFEN_IMCLASS_DATA_HTTP_BEAN_PRIZEITEMBEAN__JSONOBJECTMAPPER.serialize(lslistElement, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }

    // Passing false puts the parent's fields inside this object rather than in a nested one. It
    // must run before the closing call below.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
