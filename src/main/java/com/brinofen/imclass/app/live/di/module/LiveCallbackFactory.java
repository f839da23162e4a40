/*
 * Dagger-style factory that serves the LiveCallback held by a LiveModule; get delegates to
 * provideCallback.
 */
package com.brinofen.imclass.app.live.di.module;

import com.brinofen.imclass.app.live.contract.LiveContract.LiveCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 回调
 */

public final class LiveCallbackFactory implements Factory {
    private final LiveModule module;

    @Override
    public Object get() {
        return provideCallback();
    }

    public LiveCallbackFactory(LiveModule liveModule)
    {
        assert liveModule != null;
        module = liveModule;
    }

    public LiveCallback provideCallback()
    {
        // Fails with NullPointerException when the module was built with a null callback, instead
        // of passing null on.
        return Preconditions.checkNotNull(this.module.provideCallback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LiveCallback> create(LiveModule liveModule)
    {
        return new LiveCallbackFactory(liveModule);
    }
}
