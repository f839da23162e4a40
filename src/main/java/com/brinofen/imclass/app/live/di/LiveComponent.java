/*
 * Wires the live screen's object graph by hand in the shape of Dagger-generated code. A Builder
 * collects a LiveModule and an AppComponent. initialize chains providers from the callback and
 * repository, through presenter creation, to the LiveView, and inject hands that view to a
 * LiveActivityBase. The callback and view providers are wrapped in DoubleCheck, so each component
 * instance yields one callback and one presenter-as-view however often they are requested.
 */
package com.brinofen.imclass.app.live.di;

import com.brinofen.imclass.app.live.LiveActivityBase;
import com.brinofen.imclass.app.live.LiveActivityMembersInjector;
import com.brinofen.imclass.app.live.contract.LiveContract.LiveCallback;
import com.brinofen.imclass.app.live.contract.LiveContract.LiveView;
import com.brinofen.imclass.app.live.di.module.LiveCallbackFactory;
import com.brinofen.imclass.app.live.di.module.LiveModule;
import com.brinofen.imclass.app.live.di.module.LiveViewFactory;
import com.brinofen.imclass.app.live.presenter.LivePresenter;
import com.brinofen.imclass.app.live.presenter.LivePresenterMembersInjector;
import com.brinofen.imclass.app.live.presenter.LivePresenterProvider;
import com.brinofen.imclass.data.repository.ApiProvider;
import com.brinofen.imclass.di.AppComponent;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class LiveComponent implements LiveInjector {
    /**
     * Each field is assigned once in initialize and afterwards only read, by inject or by
     * providers built after it.
     */
    private Provider<LiveCallback> callbackProvider;
    private Provider<ApiProvider> apiProvider;
    private MembersInjector<LivePresenter> presenterMembersInjector;
    private Provider<LivePresenter> presenterProvider;
    private Provider<LiveView> viewProvider;
    private MembersInjector<LiveActivityBase> activityMembersInjector;

    private LiveComponent(Builder builder)
    {
        // The constructor is private, so the only route here is Builder.build, which has already
        // checked both inputs.
        assert builder != null;
        this.initialize(builder);
    }

    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * The order matters because each provider is built from ones created earlier. The presenter
     * injector needs callbackProvider and apiProvider, and viewProvider needs presenterProvider.
     */
    private void initialize(final Builder builder)
    {
        callbackProvider = DoubleCheck.provider(LiveCallbackFactory.create(builder.liveModule));
        // Unlike the callback and view providers this one is not cached: every get asks the
        // AppComponent again for its repository.
        apiProvider = new DataProvider(builder.appComponent);
        presenterMembersInjector = LivePresenterMembersInjector.create(callbackProvider, apiProvider);
        // Not cached itself, so each get builds and injects a fresh presenter. Here it is consumed
        // only by viewProvider, whose DoubleCheck wrapper keeps a single presenter.
        presenterProvider = LivePresenterProvider.create(presenterMembersInjector);
        viewProvider = DoubleCheck.provider(LiveViewFactory.create(builder.liveModule, presenterProvider));
        activityMembersInjector = LiveActivityMembersInjector.create(viewProvider);
    }

    @Override
    public void inject(LiveActivityBase activity)
    {
        // Delegates to the LiveActivityMembersInjector built from viewProvider, so the view it can
        // obtain is the single cached one.
        activityMembersInjector.injectMembers(activity);
    }

    private static class DataProvider implements Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return provideRepository();
        }

        DataProvider(AppComponent appComponent)
        {
            super();
            this.appComponent = appComponent;
        }

        public ApiProvider provideRepository()
        {
            // Throws NullPointerException with this message if the AppComponent returns null, so
            // consumers never receive a null repository.
            return Preconditions.checkNotNull(this.appComponent.getDataRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LiveModule liveModule;

        private Builder()
        {
            super();
        }

        public LiveInjector build()
        {
            // liveModule is checked before appComponent, so when both are missing the message
            // names LiveModule.
            if(this.liveModule == null) {
                throw new IllegalStateException(LiveModule.class.getCanonicalName() + " must be set");
            }

            if(this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LiveComponent(this);
        }

        public Builder appComponent(AppComponent appComponent)
        {
            // Rejects null at the call, so build fails only for a setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder liveModule(LiveModule liveModule)
        {
            this.liveModule = Preconditions.checkNotNull(liveModule);
            return this;
        }
    }

}
