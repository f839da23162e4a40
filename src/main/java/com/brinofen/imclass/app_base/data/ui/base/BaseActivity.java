/*
 * Base activity driven by AndroidAnnotations: initComponent runs after injection, and initViews,
 * initData, the network listener and event-bus registration run once the views exist.
 * setContentView wraps the layout in an LceeStateView, and the Immersive annotation connects its
 * refresh callback to onLayoutReady. The lifecycle overrides keep the activity in AppContext,
 * report page stats, call onReturnToForeground on resumes after the first, and in onDestroy tear
 * down handler posts, subclass resources, the event bus and the network listener. Touch dispatch
 * can hide the soft keyboard on taps outside the focused field, and the volume keys adjust the
 * stream with the system panel shown.
 */
package com.brinofen.imclass.app_base.data.ui.base;

import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.brinofen.imclass.app_base.R;
import com.brinofen.imclass.app_base.data.stats.PageStats;
import com.brinofen.imclass.app_base.data.ui.Immersive;
import com.brinofen.imclass.app_base.data.util.AppUtils;
import com.brinofen.imclass.data.util.EventBusRegistry;
import com.brinevik.app.AppContext;
import com.brinevik.app.log.Logger;
import com.brinevik.app.util.NetworkUtils;
import com.brinevik.component.uiframework.view.BaseView;

import rx.Observable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.SystemService;

@EActivity
public abstract class BaseActivity extends com.trello.rxlifecycle.components.support.RxAppCompatActivity implements BaseView {
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    protected String tag = getClass().getSimpleName();

    private Handler mainHandler;
    private boolean watchNetwork;
    private NetworkUtils.NetworkListener networkListener;
    /**
     * Starts false, so the first notification that reports the network as available also flags it
     * as changed.
     */
    private boolean lastNetworkState;
    private boolean paused;
    /**
     * True only between onCreate and the first onResume, which uses it to skip
     * onReturnToForeground.
     */
    private boolean created;
    private LceeStateView layoutHelper;
    private boolean interceptTouch;
    private boolean registered;
    @SystemService
    protected AudioManager audioManager;
    private static int toolbarId = R.id.base_toolbar;
    private HashMap<String, WeakReference<Observable>> observers = new HashMap<>();

    private boolean initialized = false;

    protected void onNetworkChanged(boolean networkAvailable, boolean networkChanged, int connection) {

    }

    /**
     * Does nothing unless watchNetwork is set. Subclass exceptions are caught, so lastNetworkState
     * is still updated and the next changed flag stays right. For example, events true, true,
     * false report changed as true, false, true.
     */
    private void registerNetworkListener() {
        if (watchNetwork) {
            networkListener = (networkAvailable, wifiState) -> {
                try {
                    onNetworkChanged(networkAvailable, lastNetworkState != networkAvailable, wifiState.networkType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lastNetworkState = networkAvailable;
            };
            NetworkUtils.addListener(networkListener);
        }
    }

    private void unregisterNetworkListener() {
        if (watchNetwork) {
            NetworkUtils.removeListener(networkListener);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The volume keys adjust whatever stream getVolumeControlStream returns, show the system
        // volume panel, and are consumed. All other keys go to the default handling.
        if (audioManager != null) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP: // 音量增加键
                    audioManager.adjustStreamVolume(this.getVolumeControlStream(), AudioManager.ADJUST_RAISE,
                            AudioManager.FLAG_SHOW_UI);
                    return true;
                case KeyEvent.KEYCODE_VOLUME_DOWN: // 音量减小键
                    audioManager.adjustStreamVolume(this.getVolumeControlStream(), AudioManager.ADJUST_LOWER,
                            AudioManager.FLAG_SHOW_UI);
                    return true;
                default:
                    break;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Keeps the screen on or lets it turn off again.
     *
     * @param on 打开或关闭
     */
    public void keepScreenOn(boolean on) {
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    /**
     * Gives package-level code the platform setContentView, which the override below never calls.
     */
    void superSetContentView(int resid) {
        super.setContentView(resid);
    }

    /**
     * layoutHelper is created in setContentView, so this must not be called before it.
     */
    public View getLayoutView() {
        return layoutHelper.getContentView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN is examined, and only while interceptTouch is set; every other event
        // passes through unchanged.
        if (interceptTouch && event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // A touch on a shown view tagged "dispatch" is passed on normally, without hiding the
            // keyboard.
            if (this.isTouchOnDispatchView((ViewGroup) this.getLayoutView(), event)) {
                return super.dispatchTouchEvent(event);
            }
            // When the focused view sits in a parent tagged "input", the parent's bounds are
            // tested instead, so taps on the wrapper around a field count as inside.
            if (v != null) {
                View input = (View) v.getParent();
                Object oj = input.getTag();
                if (oj != null && oj.equals("input")) {
                    v = input;
                }
            }

            // Consuming the down event means the touched view never receives it. With no focused
            // view, isTouchOutside returns false and the event is dispatched.
            if (isTouchOutside(v, event)) {
                AppUtils.hideKeyboard(this);
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Walks the children from last to first, skipping those not shown. The first touched, shown
     * ViewGroup without the tag ends the search with its subtree's answer, so siblings beneath it
     * are not checked. For example, with children [A, B] and the touch in both, B is checked
     * first; if B is an untagged ViewGroup, A is never tested, even when A carries "dispatch".
     */
    private boolean isTouchOnDispatchView(ViewGroup parent, MotionEvent event){
        int count = parent.getChildCount();
        boolean result = false;
        for (int i = count - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            boolean touchInView = isTouchInView(event, child);
            //stop dispatch to its descendants and itself if this layout is gone
            if (child.isShown()) {
                if (touchInView && "dispatch".equals(child.getTag())) {
                    return true;
                } else if (child instanceof ViewGroup && touchInView) {
                    return result | this.isTouchOnDispatchView((ViewGroup) child, event);
                }
            }
        }
        return result;
    }

    /**
     * Tests the event's x and y, truncated to int, against the view's visible rectangle in screen
     * coordinates.
     */
    private boolean isTouchInView(MotionEvent event, View v) {
        Rect rect = new Rect();
        v.getGlobalVisibleRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    private boolean isTouchOutside(View v, MotionEvent event) {
        if (v != null) {
            Rect rect = new Rect();
            v.getGlobalVisibleRect(rect);
            return !rect.contains((int) event.getX(), (int) event.getY());
        } else {
            return false;
        }
    }

    /**
     * Only top-level fragments are checked, and the first CompatFragment with a visible child
     * stops the loop. In that case the press is swallowed and the screen stays open.
     */
    @Override
    public void onBackPressed() {
        boolean consumed = false;
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof CompatFragment) {
                    CompatFragment compatFragment = (CompatFragment) fragment;
                    if (compatFragment.hasVisibleChildFragment()) {
                        consumed = true;
                        break;
                    }
                }
            }
        }

        if (!consumed) {
            // finish through the support helper instead of super.onBackPressed()
            android.support.v4.app.ActivityCompat.finishAfterTransition(this);
        }
    }

    protected void onLayoutReady() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindUntilDestroy() {
        return bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered with AppContext before the platform onCreate runs; onDestroy removes it
        // again.
        AppContext.pushActivity(this);
        super.onCreate(savedInstanceState);
        Logger.logInfo(tag,"onCreate");
        created = true;
    }

    /**
     * Never null here, so the page-name stats call always runs. A subclass can return null to skip
     * it.
     */
    protected String getPageName(){
        return getClass().getSimpleName();
    }


    @Override
    public void finish() {
        // Fragments get onActivityFinish before the platform finish starts.
        notifyFragmentsFinish();

        super.finish();
    }

    protected void notifyFragmentsFinish() {
        // One catch covers the whole loop, so a failing fragment skips the rest, but finish()
        // still proceeds.
        try {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if (fragmentList != null && fragmentList.size() > 0) {
                for (Fragment fragment : fragmentList) {
                    if (fragment instanceof CompatFragment) {
                        ((CompatFragment) fragment).onActivityFinish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For example, onCreate then onResume clears created with no callback, and a later onPause
        // then onResume runs the callback. A recreated activity again skips its first resume.
        if (!created) {
            paused = false;
            onReturnToForeground();
        } else {
            created = false;
        }

        if (getPageName()!=null){
            PageStats.onFragmentResume(getPageName());
        }
        PageStats.onActivityResume(this);
    }


    protected void onReturnToForeground() {

    }

    @Override
    protected void onPause() {
        paused = true;
        super.onPause();

        if (getPageName()!=null){
            PageStats.onFragmentPause(getPageName());
        }
        PageStats.onActivityPause(this);
    }


    @Override
    protected void onDestroy() {
        // Pending handler posts are dropped first so none run while resources are released. All
        // steps share one try, so a throw skips the rest, including removal from AppContext, while
        // finally still calls super.onDestroy, which the platform requires.
        try {
            removeAllCallbacks();
            releaseResources();
            onReleaseViews();
            onBeforeRelease();
            unregisterEvents();
            unregisterNetworkListener();
            AppContext.removeActivity(this);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    protected void releaseResources() {

    }

    protected void onBeforeRelease() {

    }

    protected void onReleaseViews() {

    }


    @Override
    public void setContentView(int layoutResID) {

        // The layout goes through LceeStateView, which builds the root view. For @Immersive
        // classes, its refresh callback invokes onLayoutReady.
        layoutHelper = new LceeStateView(this, layoutResID);
        boolean immersive = isImmersive();
        layoutHelper.createRootView(immersive);
        if (immersive) {
            layoutHelper.setOnRefreshListener(() -> onLayoutReady());
        }
    }

    public boolean isImmersive() {
        // Immersive is not marked @Inherited, so a subclass of an annotated activity must carry
        // the annotation itself.
        return getClass().isAnnotationPresent(Immersive.class);
    }

    /**
     * Runs after AndroidAnnotations injection and before the views exist. A failure in
     * initComponent is logged and not rethrown.
     */
    @AfterInject
    protected void onInjected() {
        try {
            Logger.logInfo(tag,"initComponent");
            initComponent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void initComponent();

    @AfterViews
    protected void onViewsReady() {
        // initViews, initData and the network listener share one try, so a throw stops the later
        // steps. registerEvents sits outside the try and runs regardless.
        try {
            initViews();
            initData();
            registerNetworkListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerEvents();
    }

    protected abstract void initViews();

    protected abstract void initData();

    private void registerEvents(){
        // Records whether the bus took this activity, so onDestroy unregisters only in that case.
        registered = EventBusRegistry.registerIfAnnotated(this);
    }

    private void unregisterEvents(){
        if(registered){
            EventBusRegistry.unregister(this);
        }
    }

    private void initHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * The handler is created on first use. The post is scheduled on the main looper at the current
     * uptime plus the delay: a delay of 500 at uptime 10000 targets 10500. The token groups posts
     * so removeCallbacksByToken can drop them.
     */
    protected void postAtTime(Runnable runnable, Object token, long delayInMillis) {
        initHandler();
        mainHandler.postAtTime(runnable, token, SystemClock.uptimeMillis() + delayInMillis);
    }

    protected void removeAllCallbacks() {
        if (mainHandler != null) {
            // A null token removes every pending callback and message. If nothing was ever posted,
            // the handler is null and nothing happens.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    protected void removeCallbacksByToken(Object token) {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(token);
        }
    }

}
