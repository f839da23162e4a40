/*
 * Tests KuggaLog's file log, its cleanup of expired log files, a null error message, and its time
 * tracking, along with the timers in Logger. File writing and deletion finish asynchronously, so
 * those tests poll before asserting. The timing tests use logcat(), which joins every ShadowLog
 * entry as tag=message.
 */
package com.brinofen.logger;

import static com.brinofen.imclass.data.ServerFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import com.brinevik.app.log.Logger;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KuggaLogTest {

    @Test
    public void enabledFileLogWritesLinesAtOrAboveItsLevel() throws Exception {
        KuggaLogConfig config = new KuggaLogConfig().setContext(RuntimeEnvironment.getApplication())
                .setStorageLocation(KuggaLogConfig.STORAGE_APP_DATA).setWritePriority(Log.INFO);
        KuggaLog.enableWriteLog(config);
        KuggaLog.d("Test", "below the level");
        KuggaLog.i("Test", "hello file");
        String text = "";
        // Checks up to 50 times, 20 ms apart (about 1 s), re-reading each log file until the info
        // line appears. The debug line falls below the INFO write priority and must never be
        // written.
        for (int i = 0; i < 50 && !text.contains("hello file"); i++) {
            Thread.sleep(20);
            for (File file : KuggaLog.getLogFiles(config)) {
                text = new String(Files.readAllBytes(file.toPath()));
            }
        }
        KuggaLog.disableWriteLog();
        assertTrue(text, text.contains(" I Test: hello file"));
        assertTrue(text.contains("| USERID"));
        assertTrue(!text.contains("below the level"));
    }

    @Test
    public void expiredLogsAreCountedInDaysAcrossYears() throws Exception {
        KuggaLogConfig config = new KuggaLogConfig().setContext(RuntimeEnvironment.getApplication())
                .setStorageLocation(KuggaLogConfig.STORAGE_APP_DATA);
        // Files are named kugga_log_ plus an ISO date. A file dated exactly one year back has
        // today's month and day, so only an age counted in days across the year boundary marks it
        // expired. The file from 3 days ago is kept.
        File old = new File(KuggaLog.getLogDir(config), "kugga_log_" + LocalDate.now().minusYears(1) + ".txt");
        File recent = new File(KuggaLog.getLogDir(config), "kugga_log_" + LocalDate.now().minusDays(3) + ".txt");
        assertTrue(old.createNewFile() && recent.createNewFile());
        KuggaLog.deleteExpiredLogs(config);
        await(() -> !old.exists());
        assertTrue(recent.exists());
    }

    @Test
    public void errorWithANullMessageLogsNothing() {
        KuggaLog.setLogcatEnabled(true);
        KuggaLog.e("Test", null); // the platform's Log.e throws on a null message
        assertTrue(ShadowLog.getLogsForTag("Test").isEmpty());
    }

    private static String logcat() {
        return ShadowLog.getLogs().stream().map(l -> l.tag + "=" + l.msg).collect(Collectors.joining(" "));
    }

    @Test
    public void timeTrackingMeasuresEachStretchWhileLogcatIsOn() throws Exception {
        KuggaLog.setLogcatEnabled(false);
        assertEquals(-1, KuggaLog.startTimeTrack("off"));
        assertEquals(-1, KuggaLog.passTimeTrack("off"));
        KuggaLog.setLogcatEnabled(true);
        assertTrue(KuggaLog.startTimeTrack("load") > 0);
        Thread.sleep(30);
        long mark = System.currentTimeMillis();
        // mark is taken after the sleep, and passTimeTrack runs after mark. The end time can only
        // be at most now minus mark if endTimeTrack measures from the last pass, not from the
        // start. A second end returns -1 because the track is gone.
        assertTrue(KuggaLog.passTimeTrack("load", "parse") >= 30);
        long rest = KuggaLog.endTimeTrack("load", "done");
        assertTrue(rest <= System.currentTimeMillis() - mark);
        assertEquals(-1, KuggaLog.endTimeTrack("load"));
        assertTrue(logcat(), logcat().contains("TimeCost__load__parse=") && logcat().contains("TimeCost__load__done=" + rest + "ms"));
    }

    @Test
    public void loggerTimersReportTheirTimeOnlyWhenEnabled() throws Exception {
        Logger.setEnabled(false);
        assertEquals(-1, Logger.startTimer("off"));
        assertEquals(-1, Logger.stopTimer("off"));
        Logger.setEnabled(true);
        Logger.startTimer("boot");
        Thread.sleep(30);
        long mark = System.currentTimeMillis();
        assertTrue(Logger.logElapsed("boot", "prefs") >= 30);
        long rest = Logger.stopTimer("boot");
        assertTrue(rest <= System.currentTimeMillis() - mark);
        // The boot timer was removed by stopTimer, so logElapsed for it returns -1. Each stretch
        // is logged under a TimeCost__ tag.
        assertEquals(-1, Logger.logElapsed("boot", "late"));
        assertTrue(logcat(), logcat().contains("TimeCost__boot__prefs=") && logcat().contains("TimeCost__boot=" + rest));
    }
}
