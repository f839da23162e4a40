package com.brinofen.imclass.data.http;

import java.util.HashMap;

public class CommonParams {
  private String baseUrl;
  private HashMap<String, String> urls = new HashMap<>();
  private boolean debug;
  private int apiVersion;
  private String version;
  private int environment;

  public void putServiceUrl(String group, String url) {
    urls.put(group, local(url));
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
    this.baseUrl = local(baseUrl);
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

  public void setEnvironment(int environment) {
    this.environment = environment;
  }

  /**
   * With the system property imclass.server.port set, a URL put here points at the course server
   * stand-in on 127.0.0.1 at that port, its path kept; unset, the URL stays.
   */
  public static String local(String url) {
    String port = System.getProperty("imclass.server.port");
    return port == null ? url : url.replaceFirst("^[a-z]+://[^/]+", "http://127.0.0.1:" + port);
  }
}
