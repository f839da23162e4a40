/*
 * Completes a newly built LivePresenter by assigning its callback and repository fields from two
 * providers. LivePresenterProvider applies it to each presenter it creates.
 */
package com.brinofen.imclass.app.live.presenter;

import com.brinofen.imclass.app.live.contract.LiveContract.LiveCallback;
import com.brinofen.imclass.data.repository.ApiProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LivePresenterMembersInjector implements MembersInjector<LivePresenter>
{
    private final Provider<LiveCallback> callbackProvider;
    private final Provider<ApiProvider> repositoryProvider;

    public LivePresenterMembersInjector(Provider<LiveCallback> callbackProvider, Provider<ApiProvider> repositoryProvider)
    {
        assert callbackProvider != null;
        this.callbackProvider = callbackProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<LivePresenter> create(Provider<LiveCallback> callbackProvider, Provider<ApiProvider> repositoryProvider)
    {
        return new LivePresenterMembersInjector(callbackProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(LivePresenter presenter)
    {
        // A null presenter is rejected with NullPointerException before either provider is asked.
        if(presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each call asks both providers again. In LiveComponent the callback provider is cached,
        // while the repository provider queries the AppComponent each time.
        presenter.callback = callbackProvider.get();
        presenter.repository = repositoryProvider.get();
    }
}
