/*
 * Holds the LiveApplication and hands out the application, its application Context and a
 * CommonParams HTTP configuration. The three factory classes call these methods and reject null
 * returns.
 */
package com.brinofen.imclass.di.module;

import android.content.Context;

import com.brinofen.imclass.LiveApplication;
import com.brinofen.imclass.data.http.CommonParams;

/**
 * Provides application-level dependencies.
 */
public class AppModule {

    private LiveApplication application;

    public AppModule(LiveApplication application) {
        this.application = application;
    }


    LiveApplication getApplication() {
        return application;
    }

    Context provideContext() {
        return application.getApplicationContext();
    }

    CommonParams provideHttpConfig() {
        // Each call builds a new CommonParams; whether one instance is shared depends on how the
        // caller caches the factory.
        CommonParams httpConfig = new CommonParams();
        // The environment value and the debug flag are fixed here rather than read from build
        // settings.
        httpConfig.setEnvironment(2);
        httpConfig.setBaseUrl("http://203.0.113.10:806/");
        httpConfig.setDebug(true);
        httpConfig.setVersion("1.0.0");
        // Each service key maps to its own endpoint. Several keys share one address: room, qiniu
        // and svuip point to the same path, as do user and imclass.
        httpConfig.putServiceUrl("live_uip", "http://service.example:80/liveuip/api");
        httpConfig.putServiceUrl("live_front", "http://service.example:80/livefront/api");
        httpConfig.putServiceUrl("live_trade", "http://service.example:80/livetrade/api");
        httpConfig.putServiceUrl("user_uip", "http://service.example:80/useruip/api");
        httpConfig.putServiceUrl("gt_open", "http://service.example:80/gtopen/api");
        httpConfig.putServiceUrl("gt_push", "http://service.example:80/gtpush/api");
        httpConfig.putServiceUrl("live_market", "http://service.example:80/livemarket/api");
        httpConfig.putServiceUrl("user_growth", "http://service.example:80/usergrowth/api");
        httpConfig.putServiceUrl("user_community", "http://service.example:80/usercommunity/api");

        httpConfig.putServiceUrl("svuip", "http://service.example:80/svuip/api");

        httpConfig.putServiceUrl("user", "http://service.example:80/majorserverm/room");
        httpConfig.putServiceUrl("room", "http://service.example:80/svuip/api");
        httpConfig.putServiceUrl("qiniu", "http://service.example:80/svuip/api");

        httpConfig.putServiceUrl("imclass", "http://service.example:80/majorserverm/room");

        return httpConfig;

    }

}
