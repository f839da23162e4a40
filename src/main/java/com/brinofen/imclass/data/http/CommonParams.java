package com.brinofen.imclass.data.http;

import java.util.HashMap;

public class CommonParams {
  private String baseUrl;
  private HashMap<String, String> urls = new HashMap<>();
  private boolean debug;
  private int apiVersion;
  private String version;

  public void putUrl(String group, String url) {
    urls.put(group, url);
  }

  /**
   * Returns null for a group never put; a later put replaces the URL for all following requests.
   */
  public String getUrl(String group) {
    return urls.get(group);
  }

  public String getBaseUrl() {
    return baseUrl;
  }

  public void setBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public void setDebug(boolean isDebug) {
    this.debug = isDebug;
  }

  public int getApiVersion() {
    return apiVersion;
  }

  public void setApiVersion(int version) {
    apiVersion = version;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }
}
