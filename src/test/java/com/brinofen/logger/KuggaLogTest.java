package com.brinofen.logger;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
}
