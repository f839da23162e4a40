/*
 * Produces the ClickListener by passing a presenter from presenterProvider to
 * CourseModule.provideClickListener, which returns that same presenter. A null result is rejected.
 */
package com.brinofen.imclass.app.main.di.module;

import com.brinofen.imclass.app.main.contract.CourseActions;
import com.brinofen.imclass.app.main.presenter.CoursePresenter;

import dagger.internal.Preconditions;

public final class ClickListenerFactory implements dagger.internal.Factory {

    private final CourseModule module;
    /**
     * The provider is queried on each getClickListener call, not when the factory is constructed.
     */
    private final javax.inject.Provider<CoursePresenter> presenterProvider;

    public ClickListenerFactory(
            CourseModule module, javax.inject.Provider<CoursePresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        return getClickListener();
    }

    /**
     * Every call pulls a presenter from presenterProvider, and the component's provider for it
     * creates a new one each time. Without the DoubleCheck wrapper in the component, each listener
     * request would therefore build and inject a separate CoursePresenter.
     */
    public CourseActions.ClickListener getClickListener() {
        return Preconditions.checkNotNull(
                module.provideClickListener(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<CourseActions.ClickListener> create(
            CourseModule module, javax.inject.Provider<CoursePresenter> presenterProvider) {
        return new ClickListenerFactory(module, presenterProvider);
    }
}
