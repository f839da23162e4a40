/*
 * Creates a new LivePresenter on each get and runs the members injector on it, so the returned
 * presenter already has its callback and repository. It keeps no instance of its own.
 */
package com.brinofen.imclass.app.live.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LivePresenterProvider implements Factory {
    private final MembersInjector<LivePresenter> membersInjector;

    @Override
    public Object get()
    {
        return newPresenter();
    }

    public LivePresenterProvider(MembersInjector<LivePresenter> membersInjector)
    {
        super();
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public LivePresenter newPresenter()
    {
        // MembersInjectors.injectMembers returns the same instance it injected.
        return MembersInjectors.injectMembers(membersInjector, new LivePresenter());
    }

    public static Factory<LivePresenter> create(MembersInjector<LivePresenter> membersInjector)
    {
        return new LivePresenterProvider(membersInjector);
    }
}
