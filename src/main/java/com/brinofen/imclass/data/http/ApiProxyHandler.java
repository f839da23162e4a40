/*
 * Builds the `retrofit` object from the common params, the OkHttp client, a converter factory and
 * an Rx call-adapter factory, and passes this handler in too. Its a method takes a k, a service
 * Method and that method's arguments. It reads the method's annotation for the api name and
 * version, then writes onto the k the group URL plus name, a fresh requestId, ua, and fixed fields
 * such as channel, imei, platform, requestTime and the versions. Finally it starts timing tracks
 * and logs the call.
 */
package com.brinofen.imclass.data.http;

import okhttp3.OkHttpClient;

import com.brinofen.imclass.data.app.AppInfo;
import com.brinofen.imclass.data.http.adapter.CallAdapterFactory;
import com.brinofen.imclass.data.http.converter.ResponseConverterFactory;
import com.brinofen.logger.KuggaLog;
import com.brinevik.util.hash.Hasher;

import d.g;
import d.k;
import d.m;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Random;

public class ApiProxyHandler implements g{
  private Random random = new Random();

  private OkHttpClient client;
  private CommonParams params;
  private m retrofit;

  public ApiProxyHandler(OkHttpClient client, final CommonParams params) {
    CallAdapterFactory callAdapterFactory = CallAdapterFactory.create(rx.schedulers.Schedulers.io(), rx.android.schedulers.AndroidSchedulers.mainThread());

    retrofit = new m.a_2()
            .a(params.getBaseUrl())
            .a(createConverterFactory())
            .a(callAdapterFactory)
            .a(this)
            .a(client)
            .a();

    this.params = params;
    this.client = client;
  }

  /**
   * Protected so a subclass can supply another factory; the constructor calls it while building
   * `retrofit`.
   */
  protected d.d_2.a_2 createConverterFactory() {
    return ResponseConverterFactory.create();
  }

  @Override
  public void a(k request, Method method, Object[] args) {
    d.a.a_2 annotation = method.getAnnotation(d.a.a_2.class);

    // -1 means the method uses the default api version
    int apiVersion = annotation.d() == -1 ? params.getApiVersion() : annotation.d();

    // This one name serves as the URL path segment, the txcode field and the timing-track key.
    String apiName = annotation.a();
    String requestId = generateRequestId(apiName);
    KuggaLog.startTimeTrack("ApiService-" + apiName + "-接口总耗时");
    KuggaLog.startTimeTrack("ApiService-" + apiName);

    request.a(params.getUrl(getApiGroup(method)) + "/" + apiName);
    request.b("requestId", requestId, false);
    request.b("ua", "android/" + AppInfo.getImei(), false);
    request.a("channel", AppInfo.getChannel());
    request.a("imei", AppInfo.getImei());
    request.a("platform", "2");
    request.a("requestTime", String.valueOf(getRequestTime()));
    request.a("txcode", apiName);
    request.a("txversion", String.valueOf(apiVersion));
    request.a("version", params.getVersion());

    KuggaLog.passTimeTrack("ApiService-" + apiName, "接口参数");
    KuggaLog.i("resultValue", params.getUrl(getApiGroup(method)) + "/" + apiName + ", args: " + buildArgsString(method, args));
  }

  /**
   * Checks the declaring interface first, then its enclosing type, so LiveUipApi.CdnIpApi takes
   * the outer "live_uip" group.
   */
  private String getApiGroup(Method method) {
    Class<?> clz = method.getDeclaringClass();
    ApiGroup group = clz.getAnnotation(ApiGroup.class);
    if (group == null) {
      group = clz.getDeclaringClass().getAnnotation(ApiGroup.class);
    }

    return group.name();
  }

  /**
   * Hashes the AppInfo seed, a random 0–99 and the current milliseconds, so ids made in the same
   * millisecond usually still differ.
   */
  private String generateRequestId(String key) {
    return Hasher.getInstance().hash(AppInfo.getRequestIdSeed() + random.nextInt(100) + System.currentTimeMillis());
  }

  /**
   * An offset of exactly 0 falls back to the device clock; any other offset takes
   * AppInfo.getServerTime().
   */
  private long getRequestTime() {
    long time = AppInfo.getServerTimeOffset();
    if (time == 0) {
      return System.currentTimeMillis();
    } else {
      return AppInfo.getServerTime();
    }
  }

  /**
   * Used only for the log line: each parameter's first d_2 name maps to its argument, e.g.
   * joinRoom("123", "1") gives {roomNumber=123, userType=1} in HashMap order, and no such
   * parameters give "{}".
   */
  private String buildArgsString(Method method, Object[] args) {
    Annotation[][] annotations = method.getParameterAnnotations();

    HashMap<String, Object> values = new HashMap<>();
    if (annotations != null) {
      int count = annotations != null ? annotations.length : 0;
      for (int i = 0; i < count; i++) {
        Annotation[] parameterAnnotations = annotations[i];
        for (int j = 0; j < parameterAnnotations.length; j++) {
          Annotation annotation = parameterAnnotations[j];
          if (annotation instanceof d.a.d_2) {
            values.put(((d.a.d_2) annotation).a(), args[i]);
            break;
          }
        }
      }
    }

    return values.size() > 0 ? values.toString() : "{}";
  }

  public <T> T createService(Class<T> service) {
    return retrofit.a(service);
  }

  public OkHttpClient getClient() {
    return client;
  }
}
