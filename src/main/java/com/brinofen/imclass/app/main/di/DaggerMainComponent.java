/*
 * Builds the object graph that gives JoinCourseActivity its click listener. The Builder must
 * receive both a CourseModule and an AppComponent. initialize then wires providers in dependency
 * order, so every new CoursePresenter gets the repository from AppComponent and the module's
 * callback, and that presenter is handed out as the click listener. The callback and the click
 * listener are cached for the component's lifetime, while the repository is requested from
 * AppComponent each time one is needed.
 */
package com.brinofen.imclass.app.main.di;

import com.brinofen.imclass.app.main.JoinCourseActivity;
import com.brinofen.imclass.app.main.JoinCourseActivity_MembersInjector;
import com.brinofen.imclass.app.main.contract.CourseActions;
import com.brinofen.imclass.app.main.di.module.CallbackFactory;
import com.brinofen.imclass.app.main.di.module.ClickListenerFactory;
import com.brinofen.imclass.app.main.di.module.CourseModule;
import com.brinofen.imclass.app.main.presenter.CoursePresenter;
import com.brinofen.imclass.app.main.presenter.CoursePresenterFactory;
import com.brinofen.imclass.app.main.presenter.CoursePresenterMembersInjector;
import com.brinofen.imclass.data.repository.CourseRepository;
import com.brinofen.imclass.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMainComponent implements MainComponent {
    private javax.inject.Provider<CourseRepository> repositoryProvider;
    private javax.inject.Provider<CourseActions.AddCourseCallback> callbackProvider;
    private dagger.MembersInjector<CoursePresenter> presenterMembersInjector;
    private javax.inject.Provider<CoursePresenter> presenterProvider;
    private javax.inject.Provider<CourseActions.ClickListener> clickListenerProvider;
    private dagger.MembersInjector<JoinCourseActivity> courseMembersInjector;

    private DaggerMainComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider is built from the ones assigned before it, so moving a
     * line above its inputs would pass a still-null field into a factory.
     */
    private void initialize(final Builder builder) {
        this.repositoryProvider = new RepositoryProvider(builder.appComponent);
        // DoubleCheck calls the module at most once and reuses that callback for every later
        // request from this component.
        this.callbackProvider = dagger.internal.DoubleCheck.provider(CallbackFactory.create(builder.courseModule));
        this.presenterMembersInjector =
            CoursePresenterMembersInjector.create(repositoryProvider, callbackProvider);
        this.presenterProvider = CoursePresenterFactory.create(presenterMembersInjector);
        // Because this provider is cached as well, only the first get() creates a presenter
        // through presenterProvider, and every later injection reuses that same presenter as the
        // listener.
        this.clickListenerProvider =
            dagger.internal.DoubleCheck.provider(ClickListenerFactory.create(builder.courseModule, presenterProvider));
        this.courseMembersInjector = JoinCourseActivity_MembersInjector.create(clickListenerProvider);
    }

    @Override
    public void inject(JoinCourseActivity activity) {
        courseMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private CourseModule courseModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both modules are required, so a missing one fails here with an IllegalStateException
         * naming its class rather than later inside a provider.
         */
        public MainComponent build() {
            if (courseModule == null) {
                throw new IllegalStateException(CourseModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        public Builder courseModule(CourseModule courseModule) {
            this.courseModule = Preconditions.checkNotNull(courseModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent to a Provider with no caching: every get() calls
     * appComponent.getUserRepository() again and rejects a null result with a
     * NullPointerException.
     */
    private static class RepositoryProvider implements javax.inject.Provider {
        private final AppComponent appComponent;

        @Override
        public Object get() {
            return getRepository();
        }

        RepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public CourseRepository getRepository() {
            return Preconditions.checkNotNull(
                    appComponent.getUserRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
