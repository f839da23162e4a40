/*
 * Fragment that records lifecycle events in a BehaviorSubject so Rx streams can be bound to end at
 * a chosen event. Only HIDDEN and DESTROY are emitted: HIDDEN on pause, on being hidden, and on
 * becoming invisible inside a parent fragment, and DESTROY at the start of onDestroy.
 */
package com.brinofen.imclass.app_base.data.ui.base;

import android.support.v4.app.Fragment;

import rx.Observable;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class RxFragment extends Fragment {
    /**
     * Lifecycle events that can be emitted by a Fragment
     */
    public enum LifecycleEvent {
        HIDDEN, ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
    }

    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so after onPause a fresh
     * subscription sees HIDDEN at once.
     */
    private final rx.subjects.BehaviorSubject<LifecycleEvent> lifecycleSubject = rx.subjects.BehaviorSubject.create();

    private HashMap<String, WeakReference<Observable>> observers = new HashMap<>();

    /**
     * Binds a source until the given {@link LifecycleEvent} is emitted by this fragment.
     */

    @SuppressWarnings("unchecked")
    public final <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindUntilEvent(final LifecycleEvent event) {
        return com.trello.rxlifecycle.RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public <T> com.trello.rxlifecycle.LifecycleTransformer<T> bindUntilDestroy(){
        return bindUntilEvent(RxFragment.LifecycleEvent.DESTROY);
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleSubject.onNext(LifecycleEvent.HIDDEN);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            lifecycleSubject.onNext(LifecycleEvent.HIDDEN);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only nested fragments emit here; a top-level fragment marked invisible emits nothing.
        if (getParentFragment() != null && !isVisibleToUser) {
            lifecycleSubject.onNext(LifecycleEvent.HIDDEN);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        // Commit an event before continuing with Fragment#onDestroy()
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
    }

}
