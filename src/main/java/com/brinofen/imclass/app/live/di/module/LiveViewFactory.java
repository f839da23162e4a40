/*
 * Produces the LiveView by pulling a presenter from its provider and passing it through
 * LiveModule.provideView. That method returns the same presenter, typed as the view.
 */
package com.brinofen.imclass.app.live.di.module;

import com.brinofen.imclass.app.live.contract.LiveContract.LiveView;
import com.brinofen.imclass.app.live.presenter.LivePresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 视图工厂
 */

public final class LiveViewFactory implements Factory {
    private final LiveModule module;
    private final Provider<LivePresenter> presenterProvider;

    @Override
    public Object get() {
        return provideView();
    }

    public LiveViewFactory(LiveModule liveModule, Provider<LivePresenter> presenterProvider)
    {
        assert liveModule != null;
        module = liveModule;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public LiveView provideView()
    {
        // Every call asks presenterProvider afresh, and with LivePresenterProvider that means a
        // new presenter each time. LiveComponent wraps this factory in DoubleCheck to keep just
        // one. A null from the module ends in NullPointerException.
        return Preconditions.checkNotNull(this.module.provideView(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LiveView> create(LiveModule liveModule, Provider<LivePresenter> presenterProvider)
    {
        return new LiveViewFactory(liveModule, presenterProvider);
    }
}
