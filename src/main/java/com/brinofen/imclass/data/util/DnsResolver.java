/*
 * Resolves the host of a URL on a low-priority thread and reports the resulting IP through the CDN
 * IP API when it differs from the IP last reported for that host. lastResolveTime limits lookups
 * to one per host every 20 minutes and is cleared on any network change, so the next call resolves
 * again. init must run before resolveHost because the API field is used unguarded.
 */
package com.brinofen.imclass.data.util;

import android.net.Uri;

import com.brinofen.imclass.data.config.AppConfig;
import com.brinofen.imclass.data.http.api.LiveUipApi;
import com.brinofen.imclass.data.http.bean.ResponseBean;
import com.brinofen.imclass.data.rx.subscriber.BaseSubscriber;
import com.brinevik.app.log.Logger;
import com.brinevik.app.thread.ThreadPools;
import com.brinevik.app.util.NetworkUtils;

import java.net.InetAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DnsResolver {

    private static LiveUipApi.CdnIpApi api;
    /**
     * Maps each host to the time of its last successful resolution; synchronized because worker
     * threads and the network listener both touch it.
     */
    private static Map<String, Long> lastResolveTime = Collections.synchronizedMap(new HashMap<>());
    //已成功上报的主机IP
    private static Map<String, String> reportedIps= Collections.synchronizedMap(new HashMap<>());

    public static void init(LiveUipApi.CdnIpApi api) {
        DnsResolver.api = api;
        // The listener clears only the throttle times. Reported IPs are kept, so a host that
        // resolves to the same IP is still not reported again.
        NetworkUtils.addListener((connected, networkType) -> {
            //连接变化时，更新DNS解析时间标记,下次重新解析
            lastResolveTime.clear();
        });
    }

    public static void resolveHost(final String urlString) {
        if(urlString == null || urlString.length() == 0) {
            return;
        }
        // The lookup blocks on DNS, so the whole task runs on the low-priority pool instead of the
        // caller's thread.
        ThreadPools.executeLowPriority(() -> {
            try {
                long now = AppConfig.currentTimeMillis();
                String host;
                synchronized (DnsResolver.class) {
                    host = Uri.parse(urlString).getHost();
                    // If the entry is 15 minutes old, now minus time is 900,000 ms, below
                    // 1,200,000, and the task returns. At 25 minutes the entry is removed and the
                    // host is resolved again.
                    Long time = lastResolveTime.get(host);
                    //20分钟
                    if(time != null && (now - time) < 20 * 60 * 1000) {
                        return;
                    } else {
                        lastResolveTime.remove(host);
                    }
                }
                InetAddress inetAddress = InetAddress.getByName(host);

                String ipAddress = inetAddress.getHostAddress();

                if(ipAddress != null && ipAddress.length() > 0) {

                    // The time is recorded only after a non-empty address. A failed lookup throws
                    // into the catch block and leaves no entry, so the next call retries.
                    lastResolveTime.put(host, now);

                    Logger.logDebug("PullDnsResolver", "resolveHost: " + host + ":" + ipAddress);

                    // reportedIps is written only after a valid report response, so a failed
                    // report is tried again on the next resolution.
                    if(ipAddress.equals(reportedIps.get(host))) {
                        return;
                    }

                    api.reportCdnIp(ipAddress,"","")
                            .subscribe(new BaseSubscriber<ResponseBean>() {
                                @Override
                                protected void onSuccess(ResponseBean response, int taskId) {
                                    if (response.isValid()) {
                                        reportedIps.put(host, ipAddress);
                                    }
                                }
                            });
                }

            }catch (Exception e){
                com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
            }

        });
    }

}
