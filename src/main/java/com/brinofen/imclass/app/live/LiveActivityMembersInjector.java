package com.brinofen.imclass.app.live;

import com.brinofen.imclass.app.live.contract.LiveContract;

public final class LiveActivityMembersInjector implements dagger.a_2<LiveActivityBase> {

    private final javax.a.a_2<LiveContract.LiveView> presenterProvider;

    public LiveActivityMembersInjector(javax.a.a_2<LiveContract.LiveView> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.a_2<LiveActivityBase> create(javax.a.a_2<LiveContract.LiveView> presenterProvider) {
        return new LiveActivityMembersInjector(presenterProvider);
    }

    @Override
    public void a(LiveActivityBase instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.liveController = presenterProvider.b();
    }
}
