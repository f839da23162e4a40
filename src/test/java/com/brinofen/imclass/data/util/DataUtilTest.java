/*
 * Tests three data utilities against a ServerFixture server: BootConfigLoader posting its outcome
 * through EventBusRegistry and recording it in AppConfig, DnsResolver reporting a host's IP, and
 * EventBusRegistry's rules for which objects it registers and which methods get posts. The shared
 * events list collects whatever the registered listeners receive.
 */
package com.brinofen.imclass.data.util;

import static com.brinofen.imclass.data.ServerFixture.await;
import static org.junit.Assert.*;

import com.brinevik.app.log.Logger;
import com.brinofen.imclass.data.ServerFixture;
import com.brinofen.imclass.data.config.AppConfig;
import com.brinofen.imclass.data.event.BootConfigHolder;
import com.brinofen.imclass.data.model.EmptyResult;
import com.brinofen.imclass.data.util.event.annotation.SubscribeEvent;
import com.google.common.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataUtilTest {
    private final List<Object> events = new CopyOnWriteArrayList<>();

    @Test
    public void bootConfigPostsEmptyResultOnFailureThenFillsAppConfigOnce() throws Exception {
        // A @SubscribeEvent method taking Object receives every posted event, whatever its type.
        Object listener = new Object() {
            @SubscribeEvent
            void on(Object event) {
                events.add(event);
            }
        };
        EventBusRegistry.register(listener);
        AppConfig.setSyncTime(0); // a screen started by an earlier test may have loaded it
        // Creating a fixture and closing it at once stops the server and clears the port property,
        // so the first fetch fails. That failure posts an EmptyResult and leaves the boot config
        // unloaded.
        ServerFixture down = new ServerFixture();
        down.close();
        BootConfigLoader.fetchBootConfig();
        await(() -> events.size() == 1);
        assertTrue(events.get(0) instanceof EmptyResult);
        assertFalse(AppConfig.isBootConfigLoaded());

        ServerFixture f = new ServerFixture();
        long before = System.currentTimeMillis();
        BootConfigLoader.fetchBootConfig();
        await(() -> events.size() == 2);
        assertTrue(events.get(1) instanceof BootConfigHolder);
        assertTrue(AppConfig.isBootConfigLoaded());
        assertTrue(AppConfig.getSyncTime() >= before);
        // A fetch after the config has loaded adds no bootConfig request to f's record. f.sent
        // only counts requests made since f was created, so the earlier failed attempt is not
        // included.
        BootConfigLoader.fetchBootConfig();
        assertEquals(1, f.sent("bootConfig"));
        EventBusRegistry.unregister(listener);
        f.close();
    }

    @Test
    public void dnsResolverReportsAHostsIpOnce() throws Exception {
        ServerFixture f = new ServerFixture();
        Logger.setEnabled(true);
        String url = f.server.getBaseUrl() + "/live/a.flv";
        DnsResolver.resolveHost(url);
        await(() -> f.sent("reportUserCdnIp") == 1);
        // The pause and the looper idle give the first report time to settle before the network
        // goes down and comes back.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        f.network(false);
        f.network(true);
        DnsResolver.resolveHost(url);
        // Logging is on, so each resolution writes under the PullDnsResolver tag, and two entries
        // show that the second call did resolve. The 200 ms pause lets any late report arrive
        // before checking that the IP was still reported only once.
        await(() -> ShadowLog.getLogsForTag("PullDnsResolver").size() == 2);
        Thread.sleep(200);
        assertEquals(1, f.sent("reportUserCdnIp"));
        Logger.setEnabled(false);
        f.close();
    }

    @Test
    public void eventBusRegistryDeliversOnlyToAnnotatedMethods() {
        class Listener {
            @SubscribeEvent
            private void a(String s) {
                events.add("a" + s);
            }

            @Subscribe
            public void b(String s) {
                events.add("b" + s);
            }

            public void c(String s) {
                events.add("c" + s);
            }
        }
        class Hidden {
            @Subscribe
            void on(String s) {
                events.add("hidden");
            }
        }
        // An object whose only annotated method is a non-public @Subscribe is refused. Listener,
        // with a private @SubscribeEvent method and a public @Subscribe one, is accepted.
        assertFalse(EventBusRegistry.registerIfAnnotated(new Hidden()));
        Listener listener = new Listener();
        assertTrue(EventBusRegistry.registerIfAnnotated(listener));
        EventBusRegistry.post("1");
        EventBusRegistry.unregister(listener);
        EventBusRegistry.post("2");
        List<Object> got = new ArrayList<>(events);
        // Sorting removes any dependence on delivery order. The result shows that a and b received
        // "1", c received nothing, and nothing arrived after unregistering.
        Collections.sort((List) got);
        assertEquals(List.of("a1", "b1"), got);
    }
}
