/*
 * Implements AppComponent as a dependency graph. The Builder collects the modules and supplies
 * default network and repository modules. The constructor then wires factory providers in
 * dependency order, each wrapped so its object is created once on the first get and reused
 * afterwards. The two accessors hand out those shared repository instances. The three inject
 * methods set no fields on their targets.
 */
package com.brinofen.imclass.di;

import android.content.Context;

import okhttp3.OkHttpClient;

import com.brinofen.imclass.LiveApplication;
import com.brinofen.imclass.app.ui.base.BaseActivity;
import com.brinofen.imclass.app.ui.base.BaseFragment;
import com.brinofen.imclass.data.http.ApiProxyHandler;
import com.brinofen.imclass.data.http.CommonParams;
import com.brinofen.imclass.data.di.ApiProviderFactory;
import com.brinofen.imclass.data.di.ApiProxyHandlerFactory;
import com.brinofen.imclass.data.di.CourseRepositoryFactory;
import com.brinofen.imclass.data.di.NetworkModule;
import com.brinofen.imclass.data.di.OkHttpClientFactory;
import com.brinofen.imclass.data.di.RepositoryModule;
import com.brinofen.imclass.data.repository.ApiProvider;
import com.brinofen.imclass.data.repository.CourseRepository;
import com.brinofen.imclass.di.module.AppModule;
import com.brinofen.imclass.di.module.ContextFactory;
import com.brinofen.imclass.di.module.HttpConfigFactory;
import com.brinofen.imclass.di.module.LiveApplicationFactory;

public final class AppComponentImpl implements AppComponent {
	private javax.inject.Provider<LiveApplication> applicationProvider;   // 全局application
	private javax.inject.Provider<Context> contextProvider;               // 上下文
	private javax.inject.Provider<OkHttpClient> configProvider;
	private javax.inject.Provider<CommonParams> clientProvider;
	private javax.inject.Provider<ApiProxyHandler> apiProvider;
	private javax.inject.Provider<CourseRepository> userRepositoryProvider;
	private javax.inject.Provider<ApiProvider> dataRepositoryProvider;

	/**
	 * assert is checked only when assertions are enabled, and build always passes itself here.
	 */
	private AppComponentImpl(Builder builder) {
		assert builder != null;
		inject(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void inject(final Builder builder) {
		// DoubleCheck.provider memoizes each factory, so every field yields one shared instance,
		// created lazily on the first get with double-checked locking.
		this.applicationProvider = dagger.internal.DoubleCheck.provider(LiveApplicationFactory.create(builder.appModule));
		this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.appModule));
		// OkHttpClientFactory fills configProvider while HttpConfigFactory fills clientProvider; the
		// names are crossed.
		this.configProvider = dagger.internal.DoubleCheck.provider(OkHttpClientFactory.create(builder.dataModule));
		this.clientProvider = dagger.internal.DoubleCheck.provider(HttpConfigFactory.create(builder.appModule));
		// Must follow the two assignments above because the factory captures configProvider and
		// clientProvider as they stand now. The two repository providers below capture apiProvider
		// in the same way.
		this.apiProvider = dagger.internal.DoubleCheck.provider(ApiProxyHandlerFactory.create(builder.dataModule, configProvider, clientProvider));
		this.userRepositoryProvider = dagger.internal.DoubleCheck.provider(CourseRepositoryFactory.create(builder.repositoryModule, apiProvider));
		this.dataRepositoryProvider = dagger.internal.DoubleCheck.provider(ApiProviderFactory.create(builder.repositoryModule, apiProvider));
	}

	@Override
	public void inject(LiveApplication liveApplication) {
		// MembersInjectors.noOp injects nothing, so no fields of the target are set by any of the
		// three inject methods.
		dagger.internal.MembersInjectors.noOp().injectMembers(liveApplication);
	}

	@Override
	public void inject(BaseActivity activity) {
		dagger.internal.MembersInjectors.noOp().injectMembers(activity);
	}

	@Override
	public void inject(BaseFragment fragment) {
		dagger.internal.MembersInjectors.noOp().injectMembers(fragment);
	}

	@Override
	public CourseRepository getUserRepository() {
		// Both repository getters are built on apiProvider, so they share one ApiProxyHandler and
		// the OkHttpClient behind it.
		return userRepositoryProvider.get();
	}
	@Override
	public ApiProvider getDataRepository() {
		return dataRepositoryProvider.get();
	}

	public static final class Builder {
		private AppModule          appModule;
		private NetworkModule      dataModule;
		private RepositoryModule   repositoryModule;

		private Builder() {
		}

		/**
		 * Without appModule this throws IllegalStateException naming the module class. The network
		 * and repository modules get fresh default instances when unset.
		 */
		public AppComponent build() {
			if (appModule == null) {
				throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
			}
			if (dataModule == null) {
				this.dataModule = new NetworkModule();
			}
			if (repositoryModule == null) {
				this.repositoryModule = new RepositoryModule();
			}
			return new AppComponentImpl(this);
		}

		/**
		 * 设置全局对象
		 *
		 * @param appModule
		 * @return
		 */
		public Builder setAppModule(AppModule appModule) {
			// checkNotNull rejects null here, so a missing module fails when it is set rather than
			// later at build.
			this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
			return this;
		}

	}
}
