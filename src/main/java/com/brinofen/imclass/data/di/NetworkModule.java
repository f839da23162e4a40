/*
 * Builds the HTTP stack: an OkHttpClient with an in-memory per-host cookie jar, fixed timeouts and
 * a custom DNS resolver. It also builds the ApiProxyHandler that creates API services from that
 * client. Building the handler also wires two static helpers with services created from it, so
 * they use the same client and common params.
 */
package com.brinofen.imclass.data.di;

import com.brinofen.imclass.data.util.BootConfigLoader;

import com.brinofen.imclass.data.http.ApiProxyHandler;
import com.brinofen.imclass.data.http.CommonParams;
import com.brinofen.imclass.data.http.DnsResolver;
import com.brinofen.imclass.data.http.api.LiveUipApi;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NetworkModule {

    OkHttpClient provideOkHttpClient() {
        // Timeouts are 30 s to connect and 10 s each for reads and writes.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieJar() {
                    // Cookies live only in this map for the lifetime of this client, keyed by host
                    // name alone, with no path or expiry handling here.
                    private final HashMap<String,List<Cookie>> cookieStore = new HashMap<>();
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
                        // Saving replaces the whole list stored under url.host(). It is not merged.
                        cookieStore.put(url.host(),list);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(url.host());
                        // A host with no saved cookies gets an empty list, never null.
                        return  cookies == null ? new ArrayList<Cookie>():cookies;
                    }
                })
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .writeTimeout(10000L, TimeUnit.MILLISECONDS)
                .dns(new DnsResolver());
        return builder.build();
    }

    ApiProxyHandler provideApiProxyHandler(OkHttpClient client, CommonParams commonParams) {
        ApiProxyHandler proxyHandler = new ApiProxyHandler(client, commonParams);
        // This DnsResolver is the one in data.util, distinct from the data.http.DnsResolver given
        // to the client above, hence the fully qualified name.
        com.brinofen.imclass.data.util.DnsResolver.init(proxyHandler.createService(LiveUipApi.CdnIpApi.class));

        // 初始化 BootConfigLoader 的 ApiService
        BootConfigLoader.setApiService(proxyHandler.createService(LiveUipApi.BootConfigApi.class));
        return proxyHandler;
    }
}
