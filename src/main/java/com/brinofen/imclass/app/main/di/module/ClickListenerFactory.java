package com.brinofen.imclass.app.main.di.module;

import com.brinofen.imclass.app.main.contract.CourseActions;
import com.brinofen.imclass.app.main.presenter.CoursePresenter;

import dagger.a.d_2;

/**
 * Produces the click listener by asking the module for it with a presenter taken from
 * presenterProvider.
 */
public final class ClickListenerFactory implements dagger.a.b_2 {

    private final CourseModule module;
    private final javax.a.a_2<CoursePresenter> presenterProvider;

    /**
     * The asserts only check for null when the JVM runs with assertions enabled.
     */
    public ClickListenerFactory(
            CourseModule module, javax.a.a_2<CoursePresenter> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object b() {
        return getClickListener();
    }

    /**
     * Each call pulls a presenter from presenterProvider at that moment, rather than one captured
     * at construction.
     */
    public CourseActions.ClickListener getClickListener() {
        return d_2.a(
                module.provideClickListener(presenterProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.a.b_2<CourseActions.ClickListener> create(
            CourseModule module, javax.a.a_2<CoursePresenter> presenterProvider) {
        return new ClickListenerFactory(module, presenterProvider);
    }
}
