package com.brinofen.imclass.data.di;

import com.brinofen.imclass.data.util.BootConfigLoader;
import com.brinofen.imclass.data.util.CdnIpLoader;

import com.brinofen.imclass.data.http.ApiProxyHandler;
import com.brinofen.imclass.data.http.CommonParams;
import com.brinofen.imclass.data.http.DnsResolver;
import com.brinofen.imclass.data.http.api.LiveUipApi;

import b.l;
import b.m;
import b.u;
import b.y;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NetworkModule {

    y provideOkHttpClient() {
        y.a_2 builder = new y.a_2()
                .a(new m() {
                    // This map lives only in memory and belongs to this one client, so every call
                    // gets an empty map.
                    private final HashMap<String,List<l>> cookieStore = new HashMap<>();
                    @Override
                    public void a(u url, List<l> list) {
                        // Saving replaces the whole list stored under url.f(). It is not merged.
                        cookieStore.put(url.f(),list);
                    }

                    @Override
                    public List<l> a(u url) {
                        List<l> cookies = cookieStore.get(url.f());
                        // A lookup miss returns a new empty list, never null.
                        return  cookies == null ? new ArrayList<l>():cookies;
                    }
                })
                .a(30000L, TimeUnit.MILLISECONDS)
                .b(10000L, TimeUnit.MILLISECONDS)
                .c(10000L, TimeUnit.MILLISECONDS)
                .a(new DnsResolver());
        // Each call builds a separate client with its own map.
        return builder.b();
    }

    ApiProxyHandler provideApiProxyHandler(y client, CommonParams commonParams) {
        ApiProxyHandler proxyHandler = new ApiProxyHandler(client, commonParams);
        // Side effect: the static loaders are bound to this handler's services. Each call rebinds
        // them to the newest handler.
        CdnIpLoader.init(proxyHandler.createService(LiveUipApi.CdnIpApi.class));

        // 初始化 BootConfigLoader 的 ApiService
        BootConfigLoader.setApiService(proxyHandler.createService(LiveUipApi.BootConfigApi.class));
        return proxyHandler;
    }
}
