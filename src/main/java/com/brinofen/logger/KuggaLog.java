/*
 * Static logging front end that sends each message to logcat when enabled and to an optional file
 * writer. Level methods other than e drop empty tags or messages. They print to logcat only while
 * sPrintLog is true, then pass the text to the shared KuggaLogWrite, which filters by level and
 * queues it for a background thread. enableWriteLog must be called with a config holding a context
 * before any file output appears; until then, and after disableWriteLog, file writes are skipped.
 * The time-track methods share sTimeStamps, keyed by tag, so a start must come before pass or end
 * calls with the same tag.
 */
package com.brinofen.logger;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.HashMap;

/**
 * Android Log工具类
 */

public class KuggaLog {
    /**
     * Off by default, so both logcat output and time tracking need setLogcatEnabled(true).
     */
    private static boolean sPrintLog = false;
    /**
     * Start times in milliseconds per tag; an entry exists only between a startTimeTrack made
     * while logcat printing was on and the matching endTimeTrack.
     */
    private static final HashMap<String, Long> sTimeStamps = new HashMap<>();

    /**
     * Null means file logging is off; writeLog and createTmpLog then do nothing.
     */
    private static KuggaLogWrite mKuggaLogWrite;

    private static void initKuggaLogWrite(KuggaLogConfig config){
        // A second enable call with another config keeps the existing writer, so the new config
        // has no effect until disableWriteLog runs.
        if(mKuggaLogWrite == null){
            mKuggaLogWrite = KuggaLogWrite.initKuggaLog(config);
        }
    }

    /**
     * 启用日志到文件
     * @param config 日志配置信息
     */
    public static void enableWriteLog(KuggaLogConfig config){
        initKuggaLogWrite(config);
    }

    /**
     * 禁用日志
     */
    public static void disableWriteLog(){
        if(mKuggaLogWrite != null){
            // Stopping the writer also clears its singleton, so a later enable builds a fresh
            // writer from the config passed then.
            mKuggaLogWrite.cancelKuggaLog();
            mKuggaLogWrite = null;
        }
    }


    /**
     * 设置是否打印logcat，默认false
     * @param enabled 是否启用logcat日志
     */
    public static void setLogcatEnabled(boolean enabled){
        sPrintLog = enabled;
    }


    /**
     * 写入文件
     * @param priority 日志级别
     * @param tag 日志tag
     * @param msg 日志内容
     */
    private static void writeLog(int priority, String tag, String msg){
        if(mKuggaLogWrite != null){
            mKuggaLogWrite.writeLog(priority, tag, msg);
        }
    }

    public static void createTmpLog(){
        // Works only while file logging is enabled; KuggaLogWrite.createTempFile decides which
        // files are made.
        if(mKuggaLogWrite != null){
            mKuggaLogWrite.createTempFile();
        }
    }

    /**
     * 返回日志目录路径
     * @return 日志目录
     */
    public static File getLogDir(KuggaLogConfig config){
        // Computes the directory from the config alone, creating it if missing, and does not need
        // file logging to be enabled.
        return KuggaLogWrite.getLogDir(config);
    }

    /**
     * 返回日志目录路径下的日志文件。
     * @return 日志文件列表
     */
    public static File[] getLogFiles(KuggaLogConfig config){
        return KuggaLogWrite.getLogFiles(config);
    }

    /**
     * 清理日志目录下过期的日志
     * @param config 日志配置信息
     */
    public static void deleteExpiredLogs(KuggaLogConfig config){
        if(config != null){
            KuggaLogWrite.deleteExpiredLogs(config);
        }
    }

    public static void i(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) return;
        if (sPrintLog) {
            Log.i(tag, msg);
        }
        // The file writer applies its own level threshold, so a message can reach logcat but not
        // the file, or the reverse.
        writeLog(Log.INFO, tag, msg);
    }

    public static void v(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) return;
        if (sPrintLog) {
            Log.v(tag, msg);
        }
        writeLog(Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) return;
        if (sPrintLog) {
            /*
             * 消息过长时分两段打印到logcat
             */
            if (msg.length() > 1024) {
                // Only logcat is split, and only once: a 3000-character message prints as 1024
                // then 1976 characters, while the file gets it whole.
                Log.d(tag, msg.substring(0, 1024));
                Log.d(tag, msg.substring(1024));
            } else {
                Log.d(tag, msg);
            }
        }
        writeLog(Log.DEBUG, tag, msg);
    }

    public static void w(String tag, String msg, Exception e) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) return;
        if (sPrintLog) {
            // The exception goes to logcat only; the file line holds just the message.
            Log.w(tag, msg, e);
        }
        writeLog(Log.WARN, tag, msg);
    }

    public static void w(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) return;
        if (sPrintLog) {
            Log.w(tag, msg);
        }
        writeLog(Log.WARN, tag, msg);
    }

    /**
     * This level has no empty check here: a null message only skips logcat, whose call throws on
     * it. The file writer still drops an empty message.
     */
    public static void e(String tag, String msg) {
        if (sPrintLog && msg != null) {
            Log.e(tag, msg);
        }
        writeLog(Log.ERROR, tag, msg);
    }

    public static long startTimeTrack(String tag) {
        // Returns -1 and records nothing when logcat printing is off, so the later pass or end
        // call for this tag also returns -1.
        long startTime = -1;
        if (sPrintLog) {
            startTime = System.currentTimeMillis();
            sTimeStamps.put(tag, startTime);
        }
        return startTime;
    }

    public static long passTimeTrack(String tag) {
        long costTime = -1;
        Long ts = sTimeStamps.get(tag);
        if (ts != null) {
            // Time since the last start or pass for this tag; a start at 1000 ms and a pass at
            // 1250 ms return 250 and reset the mark to now.
            costTime = System.currentTimeMillis() - ts;
            String displayTag = "TimeCost__"+tag+"__";
            if(sPrintLog){
                Log.d(displayTag, costTime+"ms");
            }
            // The file line uses the plain tag, not the TimeCost display tag, so only the
            // millisecond value is recorded there.
            writeLog(Log.DEBUG, tag, costTime+"ms");
            sTimeStamps.put(tag, System.currentTimeMillis());
        }
        return costTime;
    }

    public static long passTimeTrack(String tag, String msg) {
        long costTime = -1;
        Long ts = sTimeStamps.get(tag);
        if (ts != null) {
            costTime = System.currentTimeMillis() - ts;
            // msg is only appended to the logcat tag and never reaches the file.
            String displayTag = "TimeCost__"+tag+"__"+msg;
            if(sPrintLog){
                Log.d(displayTag, costTime+"ms");
            }
            writeLog(Log.DEBUG, tag, costTime+"ms");
            sTimeStamps.put(tag, System.currentTimeMillis());
        }
        return costTime;
    }

    public static long endTimeTrack(String tag) {
        long costTime = -1;
        Long ts = sTimeStamps.get(tag);
        if (ts != null) {
            costTime = System.currentTimeMillis() - ts;
            String displayTag = "TimeCost__"+tag+"__";
            if(sPrintLog){
                Log.d(displayTag, costTime+"ms");
            }
            writeLog(Log.DEBUG, tag, costTime+"ms");
            // Removing the entry means another end or pass with this tag returns -1 until a new
            // start.
            sTimeStamps.remove(tag);
        }
        return costTime;
    }

    public static long endTimeTrack(String tag, String msg) {
        long costTime = -1;
        Long ts = sTimeStamps.get(tag);
        if (ts != null) {
            costTime = System.currentTimeMillis() - ts;
            String displayTag = "TimeCost__"+tag+"__"+msg;
            if(sPrintLog){
                Log.d(displayTag, costTime+"ms");
            }
            writeLog(Log.DEBUG, tag, costTime+"ms");
            sTimeStamps.remove(tag);
        }
        return costTime;
    }

    public static void setFilePath(String path){
        // Changes the directory pattern used by later directory lookups and by a writer built
        // afterwards; a writer already running keeps its directory.
        KuggaLogWrite.setFilePath(path);
    }

    public static void setFileName(String name){
        // Sets the file name prefix for writers built later and for the expired-log filter.
        KuggaLogWrite.setFileName(name);
    }
}
