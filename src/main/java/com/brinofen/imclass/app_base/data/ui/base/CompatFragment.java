/*
 * Builds the fragment view through LceeStateView from getLayoutId() and defers page setup to
 * onStart. initComponent runs once after injection, and initPageOnStart wires views, data, the
 * network listener and the event bus. Its own visible flag, together with the hidden state,
 * decides when onShow and onHide fire. Resume and pause report page stats. onDestroyView drops
 * listeners and handler posts, and onDestroy unregisters from the bus.
 */
package com.brinofen.imclass.app_base.data.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinofen.imclass.app_base.R;
import com.brinofen.imclass.app_base.data.stats.PageStats;
import com.brinofen.imclass.app_base.data.ui.Immersive;
import com.brinofen.imclass.data.util.EventBusRegistry;
import com.brinevik.app.log.Logger;
import com.brinevik.app.util.NetworkUtils;
import com.brinevik.component.uiframework.view.BaseView;

import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EFragment;

/**
 * Base fragment. initPageOnStart() runs on the first onStart after each onCreate or
 * onDestroyView, so each new view is set up. Visibility
 * combines the hidden state with its own user-visible flag.
 */
@EFragment
public abstract class CompatFragment extends RxFragment implements BaseView {
    /**
     * Starts true, and getUserVisibleHint returns it instead of the platform flag; onResume brings
     * the platform flag in line with it.
     */
    private boolean userVisible = true;
    private Handler mainHandler;
    private boolean watchNetwork;
    private NetworkUtils.NetworkListener networkListener;
    private boolean lastNetworkState;
    private LceeStateView layoutHelper;
    private static int toolbarId = R.id.base_toolbar;
    private boolean registered;
    private boolean firstStartPending;
    private boolean pausedBefore;

    /**
     * Fragment.toString() carries the class name and the instance hash, so logs from two instances
     * of one class stay apart.
     */
    protected final String tag = toString();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getLayoutId defaults to 0, so subclasses supply the layout. Any exception while building
        // is logged, and the method then returns null, leaving the fragment without a view.
        final int layoutId = getLayoutId();
        layoutHelper = new LceeStateView(this, container, layoutId);
        boolean immersive = isImmersive();
        View rootView = null;
        try {
            if (immersive) {
                layoutHelper.setOnRefreshListener(() -> onImmersiveReady());
            }
            rootView = layoutHelper.createRootView(immersive);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    protected boolean isImmersive() {
        return getClass().isAnnotationPresent(Immersive.class);
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void registerEvents(){
        // Records whether the bus took this fragment, so unregisterEvents acts only in that case.
        registered =EventBusRegistry.registerIfAnnotated(this);
    }

    protected void unregisterEvents(){
        if(registered){
            EventBusRegistry.unregister(this);
        }
    }


    public void removeWithAnimation() {
        // Uses no enter animation and fade_out on exit. A missing activity, or a commit after
        // state was saved, throws; both are caught and logged, and the fragment stays in place.
        try {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(0, R.anim.fade_out);
            fragmentTransaction.remove(this).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset in each onCreate and onDestroyView, so page setup runs once per view, not on every
        // restart.
        firstStartPending = true;
    }

    @Override
    public void onStart() {
        Logger.logInfo(tag, "onStart: ");
        super.onStart();
        if (firstStartPending) {
            firstStartPending = false;
            initPageOnStart();
        }
    }

    protected void onReturnToForeground() {

    }

    @Override
    public void onResume() {
        Logger.logInfo(tag, "onResume: " + getUserVisibleHint());
        super.onResume();
        // onReturnToForeground() runs only on a resume that follows an onPause, never on the very
        // first resume.
        if (pausedBefore) {
            pausedBefore = false;
            onReturnToForeground();
        }
        // The platform flag can be false while the fragment's own flag is true, and this brings
        // them in line. It calls the superclass setter, so this class's override, and its onShow,
        // do not run.
        if (!isHidden() && getUserVisibleHint() && !super.getUserVisibleHint()) {
            super.setUserVisibleHint(true);
        }

        // getPageName returns null by default, so stats are reported only when a subclass names
        // the page.
        if (getPageName() != null) {
            PageStats.onFragmentResume(getPageName());
        }
    }

    @Override
    public void onPause() {
        Logger.logInfo(tag, "onPause: ");
        super.onPause();
        pausedBefore = true;
        if (getPageName() != null) {
            PageStats.onFragmentPause(getPageName());
        }
    }

    protected String getPageName() {
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Logger.logInfo(tag, "onHiddenChanged: " + hidden);
        super.onHiddenChanged(hidden);
        // onShow and onHide fire only while the fragment's own flag is true, so a fragment a pager
        // has marked invisible stays silent when its host is hidden or shown.
        if (getUserVisibleHint()) {
            if (!hidden) {
                onShow();
            } else {
                onHide();
            }
        }
    }

    @Override
    public boolean getUserVisibleHint() {
        return userVisible;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Logger.logInfo(tag, "setUserVisibleHint: " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;

        // Before the fragment is attached to a parent or an activity, the flag is only stored; a
        // pager passing false ahead of attachment triggers no onHide. Once attached, every call
        // fires onShow or onHide, even when the value is unchanged.
        if (getParentFragment() != null || getActivity() != null) {
            if (!isVisibleToUser) {
                onHide();
            } else {
                onShow();
            }
        }
    }

    protected void onShow(){
        Logger.logInfo(tag, "onShow");
    }

    protected void onHide(){
        Logger.logInfo(tag, "onHide");
    }

    protected void onImmersiveReady() {

    }

    /**
     * A null or empty child list yields false. Children that are not CompatFragment are skipped;
     * a child counts when it is shown with its user-visible flag set, or has such a child itself.
     */
    protected boolean hasVisibleChildFragment() {
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (fragmentList == null || fragmentList.size() <= 0) {
            return false;
        }
        for (Fragment childFragment : fragmentList) {
            if (childFragment instanceof CompatFragment) {
                CompatFragment compatFragment = (CompatFragment) childFragment;
                if (!compatFragment.isHidden() && compatFragment.getUserVisibleHint()
                        || compatFragment.hasVisibleChildFragment())
                    return true;
            }
        }
        return false;
    }

    protected void onActivityFinish() {

    }

    @Override
    public void onDestroyView() {
        // The subclass hooks run while the view still exists, and super is called last. Event-bus
        // registration stays until onDestroy.
        onBeforeDestroyView();
        onViewDestroyed();
        unregisterNetworkListener();
        removeAllCallbacks();
        firstStartPending = true;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // super runs first, so RxFragment emits DESTROY and bound streams end before the bus is
        // unregistered.
        super.onDestroy();
        onFragmentDestroy();
    }

    protected void onBeforeDestroyView() {

    }

    protected void onFragmentDestroy() {
        unregisterEvents();
    }

    protected void onViewDestroyed() {

    }

    /**
     * Runs once after AndroidAnnotations injection. A failure in initComponent is logged and not
     * rethrown.
     */
    @AfterInject
    protected void onInjected() {
        try {
            initComponent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initPageOnStart() {
        // The views exist before initData runs, and bus events can arrive only after both have
        // finished.
        initViews();
        initData();
        registerNetworkListener();
        registerEvents();
    }

    protected abstract void initComponent();

    protected abstract void initViews();

    protected abstract void initData();

    protected void removeAllCallbacks() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    protected void onNetworkChanged(boolean networkAvailable, boolean networkChanged, int connection) {

    }

    /**
     * Does nothing unless watchNetwork is set. lastNetworkState lives on the fragment, so across
     * view rebuilds the changed flag compares with the last state seen.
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
}
