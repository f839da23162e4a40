/*
 * Splash screen fragment that starts fetching boot configuration during its view step and removes
 * itself with an animation once duration milliseconds have passed after its data step. duration
 * comes from the fragment arguments and stays 0 when no argument is given.
 */
package com.brinofen.imclass.app.main.splash;

import com.brinofen.imclass.app.ui.base.BaseFragment;
import com.brinofen.imclass.data.util.BootConfigLoader;
import com.brinofen.imclass.data.rx.subscriber.BaseSubscriber;
import com.brinofen.imclassmini.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import java.util.concurrent.TimeUnit;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

/**
 * desc   : 启动页
 */
@EFragment(R.layout.fragment_splash)
public class SplashFragment extends BaseFragment {

    @FragmentArg
    long duration;

    @Override
    protected void initComponent() {
    }

    @Override
    protected void initViews() {
        BootConfigLoader.fetchBootConfig();
    }

    @Override
    protected void initData() {
        removeAfterDuration();
    }

    private void removeAfterDuration() {
        // Observable.timer emits once after the delay, and observeOn delivers that emission on the
        // Android main thread so removeWithAnimation runs there. With a duration of 0 the removal
        // is scheduled immediately.
        Observable.timer(duration, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Long>() {
                    @Override
                    protected void onNext(Long aLong, int taskId) {
                        removeWithAnimation();
                    }
                });
    }
}
