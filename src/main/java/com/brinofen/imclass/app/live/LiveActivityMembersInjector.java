/*
 * Dagger members injector for LiveActivityBase that fills liveController from a provider. create
 * wraps a provider, and injectMembers rejects a null activity with a NullPointerException.
 */
package com.brinofen.imclass.app.live;

import com.brinofen.imclass.app.live.contract.LiveContract;

public final class LiveActivityMembersInjector implements dagger.MembersInjector<LiveActivityBase> {

    private final javax.inject.Provider<LiveContract.LiveView> presenterProvider;

    public LiveActivityMembersInjector(javax.inject.Provider<LiveContract.LiveView> presenterProvider) {
        // The assert is only checked when assertions are enabled; otherwise a null provider fails
        // later in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<LiveActivityBase> create(javax.inject.Provider<LiveContract.LiveView> presenterProvider) {
        return new LiveActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LiveActivityBase instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider anew.
        instance.liveController = presenterProvider.get();
    }
}
