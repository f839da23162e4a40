/*
 * Prepares the data layer for a test and runs a CourseServer for it to talk to. The constructor
 * sets the application on AppContext and initialises Prefs before anything reads them. It starts
 * the server, publishes its port as the system property imclass.server.port, and builds an
 * ApiProxyHandler through ApiProxyHandlerFactory and NetworkModule. That handler uses an OkHttp
 * client that records each outgoing request. Tests count requests by txcode with sent, flip
 * connectivity with network, and poll with await. They must call close, which stops the server and
 * clears the property.
 */
package com.brinofen.imclass.data;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brinevik.app.AppContext;
import com.brinevik.app.util.NetworkUtils;
import com.brinofen.imclass.data.di.ApiProxyHandlerFactory;
import com.brinofen.imclass.data.di.NetworkModule;
import com.brinofen.imclass.data.http.ApiProxyHandler;
import com.brinofen.imclass.data.http.CommonParams;
import com.brinofen.imclass.data.util.Prefs;
import com.brinofen.imclass.server.CourseServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The course server stand-in, the setting pointed at it, and a handler built by NetworkModule. */
public class ServerFixture {
    public final Application app = RuntimeEnvironment.getApplication();
    public final CourseServer server;
    /**
     * The interceptor adds to this list on OkHttp's threads while the test thread streams over it.
     * A copy-on-write list lets that iteration run without a ConcurrentModificationException.
     */
    public final List<Request> sent = new CopyOnWriteArrayList<>();
    public final ApiProxyHandler handler;

    public ServerFixture() throws Exception {
        AppContext.setApplication(app);
        Prefs.init(app);
        server = CourseServer.start(0);
        // Port 0 lets the system choose a free port, and getPort reads back the one actually
        // bound. The tests show requests for the configured service URLs reaching this server
        // while the property is set.
        System.setProperty("imclass.server.port", String.valueOf(server.getPort()));
        CommonParams params = new CommonParams();
        params.setBaseUrl("http://api.example/");
        params.putServiceUrl("user", "http://service.example:80/majorserverm/room");
        params.putServiceUrl("live_uip", "http://service.example:80/liveuip/api");
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> { sent.add(chain.request()); return chain.proceed(chain.request()); }).build();
        handler = ApiProxyHandlerFactory.create(new NetworkModule(), () -> client, () -> params).get();
    }

    public long sent(String txcode) {
        return sent.stream().filter(r -> txcode.equals(r.header("txcode"))).count();
    }

    public void close() {
        server.stop();
        System.clearProperty("imclass.server.port");
    }

    /** Makes NetworkUtils see the network come and go. */
    public void network(boolean up) {
        // A connected Wi-Fi NetworkInfo, or null for no network, becomes the shadow
        // ConnectivityManager's active network. Calling the receiver's onReceive directly then
        // makes NetworkUtils re-read that state without sending a real broadcast.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(up ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        new NetworkUtils.NetworkChangeReceiver().onReceive(app, new Intent());
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Checks up to 1500 times, sleeping 10 ms each round, so a condition gets at least 15 s.
        // Each round also idles the main looper so work posted there, such as subscriber
        // callbacks, can run.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
