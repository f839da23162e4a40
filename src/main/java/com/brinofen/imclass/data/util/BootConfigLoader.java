/*
 * Fetches the boot config and copies its fields into AppConfig, starting no request while
 * AppConfig reports the config loaded or another fetch is in flight. fetchBootConfig marks loading
 * under the class lock, then subscribes to the request. A valid response updates AppConfig and
 * posts a BootConfigHolder, while an error posts an EmptyResult. setApiService must be called
 * before fetchBootConfig, because the static service field is used without a null check.
 */
package com.brinofen.imclass.data.util;

import com.brinofen.imclass.data.config.AppConfig;
import com.brinofen.imclass.data.event.BootConfigHolder;
import com.brinofen.imclass.data.exception.AppException;
import com.brinofen.imclass.data.http.api.LiveUipApi;
import com.brinofen.imclass.data.http.bean.BootConfigBean;
import com.brinofen.imclass.data.http.bean.Response;
import com.brinofen.imclass.data.model.EmptyResult;
import com.brinofen.imclass.data.rx.subscriber.BaseSubscriber;

public class BootConfigLoader {
    private static LiveUipApi.BootConfigApi apiService;
    /**
     * volatile because subscriber callbacks on the io scheduler reset it while callers read it
     * under the class lock.
     */
    private static volatile boolean loading = false;

    public static void setApiService(LiveUipApi.BootConfigApi apiService) {
        BootConfigLoader.apiService = apiService;
    }

    public static void fetchBootConfig() {

        // The check and the set happen under one lock so that two concurrent callers cannot both
        // start a request. The network call itself runs outside the lock.
        synchronized (BootConfigLoader.class) {
            if(AppConfig.isBootConfigLoaded()){
                return;
            }
            if (loading) {
                return;
            }
            loading = true;
        }
        // observeOn moves every callback onto the io scheduler, so AppConfig is written and events
        // are posted off the calling thread.
        apiService.getBootConfig()
                .observeOn(rx.schedulers.Schedulers.io())
                .subscribe(new BaseSubscriber<Response<BootConfigBean>>() {
                    @Override
                    protected void onSuccess(Response<BootConfigBean> response, int taskId) {
                        // A null or invalid response neither updates AppConfig nor posts any
                        // event.
                        if (response != null) {
                            if (response.isValid()) {
                                BootConfigBean bootConfigBean = response.getData();

                                AppConfig.setSyncTime(bootConfigBean.serverTime);

                                AppConfig.setApiHost(bootConfigBean.apiHost);
                                AppConfig.setImHost(bootConfigBean.imHost);
                                AppConfig.setDebugEnabled(bootConfigBean.debugEnabled);
                                AppConfig.setUploadHost(bootConfigBean.uploadHost);
                                AppConfig.setShareUrl(bootConfigBean.shareUrl);
                                AppConfig.setHelpUrl(bootConfigBean.helpUrl);
                                AppConfig.setCdnHost(bootConfigBean.cdn.host);
                                AppConfig.setLogLevel(bootConfigBean.logLevel);
                                AppConfig.setReportInterval(bootConfigBean.reportInterval);

                                // Posted only after every AppConfig setter above has run, so
                                // subscribers see the new values.
                                EventBusRegistry.post(new BootConfigHolder(bootConfigBean));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Clearing the flag lets a later fetchBootConfig call start a fresh
                        // request if AppConfig still reports the config as not loaded.
                        loading = false;
                    }

                    @Override
                    protected void onError(AppException exception, int taskId, int received) {
                        // On failure the flag is cleared as well, and an EmptyResult is posted so
                        // that subscribers can react to the missing config.
                        loading = false;
                        EventBusRegistry.post(new EmptyResult());
                    }
                });


    }

}
