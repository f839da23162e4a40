/*
 * Writes log lines to a dated text file on a background thread and manages the log directory. A
 * single instance is built from a config; its constructor resolves the directory, opens the day's
 * file in append mode and starts a thread that waits on mLock. Callers format each message into a
 * line and append it to mLogQueue under mLock, notifying the thread, which removes and writes one
 * line at a time. Static helpers recompute the directory from a config to list or delete files,
 * and the static name and path settings must be set before the instance is built to affect its
 * file.
 */
package com.brinofen.logger;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日志写入文件
 */

public class KuggaLogWrite {


    /**
     * Not final: setFileName replaces it, and the expired-log filter reads its current value.
     */
    private static String LOG_FILE_NAME_PREFIX = "kugga_log_";
    private static String LOG_FILENAME_FORMAT = LOG_FILE_NAME_PREFIX+"%s.txt";


    /**
     * Produces lines like "<datetime> 1234 1240 D MyTag: hello", holding the process id, the
     * thread id and a one-letter level.
     */
    private static final String LOG_MSG_FORMAT = "%s %d %d %s %s: %s";

    /**
     * %s is filled with the config's flavors, and the result is resolved under external storage or
     * the app files directory.
     */
    private static String LOG_DIR_FORMAT = "kugga/logs/%s/";

    private static final String LOG_FILE_NAME_SUFFIX = ".txt";

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";




    private File mLogDir;          //日志文件夹
    /**
     * Formatted lines waiting for the writer thread; each access happens under mLock.
     */
    private LinkedList<String> mLogQueue;

    /**
     * Shared monitor for the queue: producers notify on it and the writer thread waits on it.
     */
    private static Object mLock = new Object();

    private SimpleDateFormat mDateTimeFormat = new SimpleDateFormat(DATETIME_FORMAT);
    private static SimpleDateFormat mDateFormat = new SimpleDateFormat(DATE_FORMAT);



    private WriteLogRunnable mWriteLogRunnable;
    private Thread mWriteThread;


    private KuggaLogConfig mConfig;

    /**
     * Together with the check in writeLog, this keeps the queue at no more than 256 lines by
     * dropping the oldest first.
     */
    private static final int MAX_DEPTH = 255;   //消息队列最大深度

    /**
     * Cleared by cancelKuggaLog so the next initKuggaLog builds a new writer.
     */
    private static KuggaLogWrite instance;

    public static void setFilePath(String path){
        // A path of "app/logs" with flavors "dev" gives "app/logs/dev/" under the chosen storage
        // root.
        LOG_DIR_FORMAT = path + "/%s/";
    }

    private KuggaLogWrite(KuggaLogConfig config){

        if(config == null){
            // A default config has no context, so this path also reaches the exception below.
            config = new KuggaLogConfig();
        }

        if(config.context == null){
            throw new NullPointerException("context can not null.");
        }

        mConfig = config;

        // The directory and file are fixed here, so later setFilePath or setFileName calls do not
        // move this writer's output.
        mLogDir = createLogDir(mConfig);

        mLogQueue = new LinkedList<String>();
        mWriteLogRunnable = new WriteLogRunnable(config);
        mWriteThread = new Thread(mWriteLogRunnable, "writeLogThread");
        // Lines queued before the thread first waits are still written, because the loop checks
        // the queue before waiting.
        mWriteThread.start();
    }

    protected static KuggaLogWrite initKuggaLog(KuggaLogConfig config){
        if(instance  == null){
            // Locks on the KuggaLog class; the config passed is used only when no instance exists
            // yet.
            synchronized (KuggaLog.class){
                if(null == instance){
                    instance = new KuggaLogWrite(config);
                }
            }
        }
        return instance;
    }



    private static File createLogDir(KuggaLogConfig config){
        File logDir = null;
        try{
            if(canWriteStorageSdCard(config)){
                // Chosen only when the config asks for SD card storage and the permission check
                // passes.
                logDir = new File(Environment.getExternalStorageDirectory(), String.format(LOG_DIR_FORMAT, config.flavors));
            }else{
                logDir = new File(config.context.getFilesDir(), String.format(LOG_DIR_FORMAT, config.flavors));
            }

            if(!logDir.exists()){
                // Callers such as getLogFiles test exists() on the returned directory before
                // listing it.
                logDir.mkdirs();
            }
        }catch (Exception e){
            Log.i("LogWriter", "createLogDir error."+e.getMessage());
        }

        return logDir;
    }

    /**
     * 是否能把日志写入SD卡
     * @return
     */
    private static boolean canWriteStorageSdCard(KuggaLogConfig config){
        boolean result = false;
        if(config.storageLocation == KuggaLogConfig.STORAGE_SDCARD){
            // Below Android 6.0 the permission is granted at install time, so SD card storage
            // counts as writable.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                //android 6.0，运行时权限
                if(config.context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                    Log.w("LogWriter", "Can not be stored on SD card. PERMISSION_DENIED(WRITE_EXTERNAL_STORAGE)");
                }else{
                    result = true;
                }
            }else{
                result = true;
            }
        }

        return result;
    }

    /**
     * 写日志
     * @param priority
     * @param tag
     * @param msg
     */
    protected synchronized void writeLog(int priority, String tag,String msg){
        // Empty messages are dropped here, which also covers KuggaLog.e, the one level without its
        // own empty check.
        if(TextUtils.isEmpty(msg)){
            return;
        }

        // Levels are Android Log constants, VERBOSE 2 up to ERROR 6, so with writePriority at WARN
        // (5) a DEBUG (3) message returns here.
        if(priority < mConfig.writePriority){
            return;
        }

        if(TextUtils.isEmpty(tag)){
            tag = "";
        }

        synchronized (mLock){
            try{
                //防止队列过深
                if(mLogQueue.size() > MAX_DEPTH){
                    mLogQueue.removeFirst();
                }
            }catch (Exception e){
            }
            // The timestamp and thread id are taken on the calling thread, so they show when and
            // where the message was logged, not when it was written.
            String logMsg = String.format(LOG_MSG_FORMAT
                    , mDateTimeFormat.format(new Date())
                    , Process.myPid()
                    , Process.myTid()
                    , getPriorityStr(priority)
                    , tag
                    , msg);
            mLogQueue.addLast(logMsg);
            // Wakes the writer thread if it is waiting on an empty queue.
            mLock.notify();
        }
    }

    private String getPriorityStr(int priority){
        // Unknown levels such as Log.ASSERT fall through and are shown as D.
        String str = "D";
        switch (priority){
            case Log.VERBOSE:
                str = "V";
                break;
            case Log.DEBUG:
                str = "D";
                break;
            case Log.INFO:
                str = "I";
                break;
            case Log.WARN:
                str = "W";
                break;
            case Log.ERROR:
                str = "E";
                break;
            default:
                break;
        }
        return str;
    }



    /**
     * Creates empty files for each of the 20 days before today, skipping names that exist. Names
     * start with "log_" and have unpadded month and day, e.g. day 7 of month 3 ends "-3-7.txt",
     * which the expiry pattern's one-or-two-digit groups still match.
     */
    protected void createTempFile(){

        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        for(int i = 1; i<= 20; i++){
            // Steps back before building the name, so i = 1 is yesterday and no file is made for
            // today.
            calendar.add(Calendar.DAY_OF_YEAR,-1);
            String logFileName = "log_"+calendar.get(Calendar.YEAR) + "-" +
                    (calendar.get(Calendar.MONTH)+1) + "-" +
                    calendar.get(Calendar.DAY_OF_MONTH) + ".txt";

            File tmpFile = new File(mLogDir, logFileName);
            Log.i("LogWriter", "create tmp log file: "+tmpFile.getAbsolutePath());
            if(!tmpFile.exists()){
                try{
                    tmpFile.createNewFile();
                }catch (IOException e){
                    Log.e("KuggLog", "create tmp log file error. "+e.getMessage(), e);
                }

            }
        }

    }

    /**
     * Returns null for a null config or a missing directory, and listFiles itself may also return
     * null.
     */
    protected static File[] getLogFiles(KuggaLogConfig config){
        File[] logFiles = null;
        if(config != null){
            // Creates the directory if it is missing, the same side effect getLogDir has.
            File logDir = createLogDir(config);
            if(logDir.exists()){
                logFiles = logDir.listFiles();
            }
        }

        return logFiles;
    }

    protected static File getLogDir(KuggaLogConfig config){
        File logDir = null;
        if(config != null){
            logDir = createLogDir(config);
        }
        return logDir;
    }

    protected static void deleteExpiredLogs(final KuggaLogConfig config){
        // Runs on its own thread so listing and deleting do not block the caller; the method
        // returns before any file is removed.
        new Thread(){
            @Override
            public void run() {
                File logDir = createLogDir(config);
                if(logDir.exists()){
                    File[] logs = logDir.listFiles(new FilenameFilter() {
                        @Override
                        public boolean accept(File file, String s) {
                            // Matches only files with the current prefix and the .txt suffix whose
                            // name holds an expired date.
                            return s.startsWith(LOG_FILE_NAME_PREFIX) && s.endsWith(LOG_FILE_NAME_SUFFIX) && checkLogIsExpired(s);
                        }
                    });

                    if(logs != null && logs.length > 0){

                        for(File log : logs){
                            log.delete();
                        }

                    }
                }
            }
        }.start();
    }

    /**
     * Expired when the date is more than 7 days from today, counted in local days across years.
     * 10 days ago is expired, while 5 days ago is kept, also when the year changed in between.
     * Names without a parsable date are kept.
     */
    private static boolean checkLogIsExpired(String fileName){
        boolean result = false;
        try{
            String dateStr = null;
            // Month and day may have one or two digits, so padded names from this class and
            // unpadded temp names both match; the first match is used.
            Pattern p = Pattern.compile("\\d{4}[-]\\d{1,2}[-]\\d{1,2}");
            Matcher m = p.matcher(fileName);
            if(m.find()){
                dateStr = m.group(0);
                Date logTime = new SimpleDateFormat(DATE_FORMAT).parse(dateStr);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(logTime);
                // Adding the zone and DST offsets turns UTC milliseconds into a local day count,
                // so both dates split at local midnight.
                long logDay = (calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / DateUtils.DAY_IN_MILLIS;
                calendar.setTime(new Date());
                long currentDay = (calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / DateUtils.DAY_IN_MILLIS;
                // Compares day numbers: logDay 100 and currentDay 108 differ by 8 and expire, and
                // abs makes dates more than 7 days in the future expire too.
                if(Math.abs(currentDay - logDay) > 7){
                    result = true;
                }
            }
        }catch (Exception e){
            Log.w("LogWriter", "checkLogIsExpired error."+e.getMessage(), e);
        }

        return result;
    }


    /**
     * Owns the open file and runs the consumer loop on the thread started by the constructor.
     */
    private class WriteLogRunnable implements Runnable{

        private KuggaLogConfig config;
        private boolean isNewFile = false;
        private boolean mCancel = false;

        private BufferedWriter mWriter;
        private File mOutputFile;

        public WriteLogRunnable(KuggaLogConfig config){
            this.config = config;
            // The constructor runs on the caller's thread, so the file is created and its header
            // written before the thread starts.
            createLogFile();
            createOutPutStream();
            if(isNewFile){
                initWriteHead();
            }
        }

        private void createLogFile(){
            // The name is built from today's date once, as the prefix, then the date, then .txt;
            // it does not change while the writer lives.
            String logFileName = String.format(LOG_FILENAME_FORMAT, mDateFormat.format(new Date()));
            mOutputFile = new File(mLogDir, logFileName);
            if(!mOutputFile.exists()){
                try{
                    mOutputFile.createNewFile();
                    // Set only when the file did not exist, so a restart on the same day appends
                    // without a second header.
                    isNewFile = true;
                }catch (Exception e){
                    Log.e("KuggLog", "create log file error. "+e.getMessage(), e);
                }
            }
        }

        private void createOutPutStream(){
            try{
                if(mOutputFile.exists()){
                    // Append mode keeps earlier lines from the same day.
                    mWriter = new BufferedWriter(new FileWriter(mOutputFile, true));
                }
            }catch (Exception e){
                Log.e("KuggLog", "createOutPutStream error. "+e.getMessage(), e);
            }
        }

        private void initWriteHead(){
            BufferedWriter writer = mWriter;
            if(writer == null){
                return;
            }

            try{
                writer.write("-----------------------------------------------------------\n");
                writer.write("| Android Release: " + Build.VERSION.RELEASE + "\n");
                writer.write("| Android SDK    : " + Build.VERSION.SDK_INT + "\n");
                writer.write("| BRAND          : " + Build.BRAND + "\n");
                writer.write("| MANUFACTURER   : " + Build.MANUFACTURER + "\n");
                // SUPPORTED_ABIS exists from API 21; older devices use the two legacy ABI fields.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    writer.write("| CPU_ABI        : "+ Arrays.toString(Build.SUPPORTED_ABIS) + "\n");
                }else{
                    writer.write("| CPU_ABI        : "+ Build.CPU_ABI + "/" + Build.CPU_ABI2 + "\n");
                }
                writer.write("| MODEL          : " + Build.MODEL + "\n");
                if(config != null) {
                    writer.write("| IMEI           : " + config.imei + "\n");
                    writer.write("| USERID         : " + config.userId + "\n");
                    writer.write("| APP Version    : " + config.versionName + "(" + config.versionCode + ")" + "\n");
                }
                writer.write("-----------------------------------------------------------\n\n\n");
                writer.flush();
            }catch (Exception e){
                Log.w("LogWriter", "initWriteHead error. "+e.getMessage(),e);
            }

        }

        private void writeLog(String msg){
            if(mWriter !=null){
                try{
                    mWriter.write(msg);
                    mWriter.newLine();
                    // Flushing after each line keeps the file current if the process dies, at the
                    // cost of one write per message.
                    mWriter.flush();
                }catch (Exception e){
                }
            }


        }

        public void cancelThread(){
            // Set before notifying so the woken thread sees the cancel and exits instead of
            // waiting again.
            mCancel = true;
            synchronized (mLock){
                mLock.notify();
            }
        }

        private void releaseAll(){
            if(mWriter != null){
                try{
                    mWriter.close();
                }catch (IOException ignored){}
            }
        }

        @Override
        public void run() {
            while (true){
                //当日志队列为空，wait
                synchronized (mLock){
                    // Waits only when the queue is empty, so lines already queued are drained
                    // without needing an earlier notify.
                    if(mLogQueue.isEmpty()){
                        try{
                            mLock.wait();
                        }catch (InterruptedException e){}
                    }
                }

                // Checked after every wake, so a cancel closes the file even while lines are still
                // queued; cancelKuggaLog clears those.
                if(mCancel){
                    releaseAll();
                    return;
                }

                synchronized (mLock){
                    try{
                        // Covers waking with an empty queue; each pass writes at most one line,
                        // then the loop checks again.
                        if(mLogQueue.size() > 0){
                            String msg = mLogQueue.removeFirst();
                            if(!TextUtils.isEmpty(msg)){
                                writeLog(msg);
                            }
                        }
                    }catch (Exception e){}
                }
            }
        }
    }



    public void cancelKuggaLog(){
        // Stops the thread, discards unwritten lines and clears the singleton; KuggaLog drops its
        // own reference separately.
        mWriteLogRunnable.cancelThread();
        synchronized (mLock){
            mLogQueue.clear();
        }
        instance = null;
    }

    public static void setFileName(String fileName){
        LOG_FILE_NAME_PREFIX = fileName;
        LOG_FILENAME_FORMAT = LOG_FILE_NAME_PREFIX+"%s.txt";
    }
}
