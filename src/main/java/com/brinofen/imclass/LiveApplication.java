/*
 * Boots the app process. onCreate records the application as a static context and runs init. Init
 * first sets up utilities, preference storage, the channel id from manifest metadata, network
 * tracking, activity lifecycle callbacks and the dependency graph on the calling thread. Then,
 * only in the main process, it registers for network changes and hands image loading, toasts, the
 * event bus and crash reporting to a background thread. The lifecycle callbacks keep the live
 * JoinCourseActivity in a static field, turn on logcat logging and lay a splash fragment over the
 * first one created in this process.
 */
package com.brinofen.imclass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import okhttp3.OkHttpClient;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.brinofen.imclass.app.main.JoinCourseActivity;
import com.brinofen.imclass.app.main.splash.SplashFragment;
import com.brinofen.imclass.app.main.splash.SplashFragment_;
import com.brinofen.imclass.app_base.data.util.TaskGate;
import com.brinofen.imclass.data.config.AppConfig;
import com.brinofen.imclass.data.util.EventBusRegistry;
import com.brinofen.imclass.data.util.Prefs;
import com.brinofen.imclass.di.AppComponent;
import com.brinofen.imclass.di.AppComponentImpl;
import com.brinofen.imclass.di.module.AppModule;
import com.brinofen.logger.KuggaLog;
import com.brinevik.app.AppContext;
import com.brinevik.app.thread.ThreadPools;
import com.brinevik.app.util.ActivityUtils;
import com.brinevik.app.util.NetworkUtils;
import com.brinevik.app.util.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 描述：全局application
 */

public class LiveApplication extends MultiDexApplication implements NetworkUtils.NetworkListener {

	private static Context appContext;               // 应用上下文
	private static AppComponent appComponent;        // 全局对像
	/**
	 * Set to false after the first JoinCourseActivity gets its splash, so no later
	 * JoinCourseActivity created in the same process gets one.
	 */
	private boolean                  firstLaunch = true;
	@SuppressLint("StaticFieldLeak")
	private static JoinCourseActivity currentActivity;  // 当前保存的activity;
	/**
	 * Filled on the first getMetaData call, so the package manager is queried only once and later
	 * lookups reuse it.
	 */
	private        ApplicationInfo   appInfo;           // 当前的applicationInfo

	/**
	 * 提供对象给其它类提供应用
	 */
	public static AppComponent getAppComponent() {
		// Null until initLibraries has built the component during onCreate.
		return appComponent;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
		// 初始化日志系统，其它初始化放后面触发
		com.brinevik.app.log.Logger.setEnabled(false);
		// The timer covers the whole of init. That includes queuing the background work but not
		// running it.
		com.brinevik.app.log.Logger.startTimer("LiveApplication-onCreate");
		init();
		com.brinevik.app.log.Logger.stopTimer("LiveApplication-onCreate");
	}
	private void initLogConfig() {
		KuggaLog.setLogcatEnabled(true);
		Log.i("flyer", "===initKuggaLogConfig== done");
	}
	/**
	 * 初始化时拆分为同步初始化和异步初始化
	 */
	private void init() {
		// initLibraries finishes on this thread before initAsync merely schedules the rest, so
		// everything it sets up is ready by the time onCreate returns.
		initLibraries();
		initAsync();
	}

	/**
	 * 初始化框架
	 */
	private void initLibraries() {
		//初始化工具类
		AppContext.setApplication(this);
		//初始化SharedPreferences
		Prefs.init(this);

		//渠道配置
		AppConfig.setChannelId(getMetaData("channel_id"));
		//初始化网络工具类
		NetworkUtils.init(this);

		// Registered before any activity can be created, so the first JoinCourseActivity is seen
		// and gets its splash.
		registerActivityLifecycleCallbacks(new LifecycleCallbacks());

		//构造所需对像
		appComponent = AppComponentImpl.builder()
				.setAppModule(new AppModule(this))
				.build();
		//绑定注入对像
		appComponent.inject(this);
		// Runs on the calling thread, ahead of the Fresco.initialize call that initAsync schedules
		// in the background.
		ImagePipelineFactory.initialize(this);
	}

	/**
	 * 异步初始化部分，仅在主进程执行
	 */
	private void initAsync() {
		// Other processes of the app skip the network listener, Fresco, toasts, the event bus and
		// crash reporting entirely.
		if (ActivityUtils.isMainProcess(this)) {
			// 注册网络监听
			NetworkUtils.addListener(this);
			ThreadPools.executeBackground(() -> initNetworkAndImage());
		}
	}

	/**
	 * Runs on a background thread. The OkHttp client gives image downloads 5-second connect, read
	 * and write timeouts, and Fresco fetches through it.
	 */
	private void initNetworkAndImage() {
		//初始化Fresco图片框架
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.connectTimeout(5L, TimeUnit.SECONDS)
				.readTimeout(5L, TimeUnit.SECONDS)
				.writeTimeout(5L, TimeUnit.SECONDS)
				.build();
		Fresco.initialize(this,
				OkHttpImagePipelineConfigFactory.newBuilder(this, okHttpClient)
						.build());

		//初始化Toast工具
		ToastUtils.init(this);
		//初始化EventBusRegistry
		EventBusRegistry.register(this);
		//Bugly 初始化
		initCrashReport();
	}

	private void initCrashReport() {
		Context context = getApplicationContext();
		// 获取当前包名
		String packageName = context.getPackageName();
		// 获取当前进程名
		String processName = getProcessName(android.os.Process.myPid());
		// 设置是否为上报进程
		CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
		// True for the main process, whose name equals the package name, and also when the name
		// could not be read. A process named as the package plus a colon suffix gets false.
		strategy.setUploadProcess(processName == null || processName.equals(packageName));
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
	}

	private static String getProcessName(int pid) {
		BufferedReader reader = null;
		try {
			// cmdline holds the process name followed by NUL characters. The trim below strips
			// them because String.trim removes every character at or below U+0020.
			reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
			String processName = reader.readLine();
			if (!TextUtils.isEmpty(processName)) {
				processName = processName.trim();
			}
			return processName;
		} catch (Throwable throwable) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(throwable);
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException exception) {
				com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(exception);
			}
		}
		// Reached only when reading failed; initCrashReport then treats the process as an upload
		// process.
		return null;
	}

	/**
	 * 获取Manifest中设置的metaData
	 *
	 * @param name
	 * @return
	 */
	public String getMetaData(String name) {
		try {
			if (appInfo == null) {
				appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			}
		} catch (Exception e) {
			com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
		}

		// Bundle.getString gives null when the manifest has no entry under this name.
		return appInfo.metaData.getString(name);
	}

	@Override
	public void onNetworkChanged(boolean hasNetwork, NetworkUtils.NetworkState networkState) {

	}

	/**
	 * 用来监听activity的生命周期
	 */
	private class LifecycleCallbacks implements ActivityLifecycleCallbacks {
		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			// Only JoinCourseActivity is tracked; every other activity passes through untouched.
			if (activity instanceof JoinCourseActivity) {
				currentActivity = (JoinCourseActivity) activity;
				initLogConfig();
				if (LiveApplication.this.firstLaunch) {//第一次启动创建一个蒙版
					showSplashFragment((FragmentActivity) activity);
					LiveApplication.this.firstLaunch = false;
				}
			}
		}

		@Override
		public void onActivityStarted(Activity activity) {
		}

		@Override
		public void onActivityResumed(Activity activity) {

		}

		@Override
		public void onActivityPaused(Activity activity) {

		}

		@Override
		public void onActivityStopped(Activity activity) {

		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			if (activity instanceof JoinCourseActivity) {
				// Dropping the static reference means it no longer holds the destroyed activity,
				// and TaskGate is switched off along with it.
				currentActivity = null;
				TaskGate.setEnabled(false);
			}
		}

	}

	/**
	 * 显示闪屏页
	 * @param activity
	 */
	private void showSplashFragment(FragmentActivity activity) {
		// The splash is built with a duration of 2000.
		SplashFragment splashFragment = SplashFragment_.builder().setDuration(2000L).buildFragment();
		// Added to android.R.id.content, so the splash sits over the activity's whole content
		// view. commit queues the transaction rather than running it at once.
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, splashFragment).commit();
	}
}
