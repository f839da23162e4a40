package com.brinofen.imclass.app_base.data.ui.base;

import android.support.v4.app.Fragment;

import e.f_2;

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
     * bindUntilEvent ends a binding when the matching LifecycleEvent is emitted here.
     */
    private final e.h.b_2<LifecycleEvent> lifecycleSubject = e.h.b_2.e();

    private HashMap<String, WeakReference<f_2>> observers = new HashMap<>();

    /**
     * Binds a source until the given {@link LifecycleEvent} is emitted by this fragment.
     */

    @SuppressWarnings("unchecked")
    public final <T> com.trello.rxlifecycle.a_2<T> bindUntilEvent(final LifecycleEvent event) {
        return com.trello.rxlifecycle.b_2.a(lifecycleSubject, event);
    }

    public <T> com.trello.rxlifecycle.a_2<T> bindUntilDestroy(){
        return bindUntilEvent(RxFragment.LifecycleEvent.DESTROY);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing also emits HIDDEN, so bindings until HIDDEN end on pause, not only when the
        // fragment is hidden.
        lifecycleSubject.a_(LifecycleEvent.HIDDEN);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only hiding emits HIDDEN; showing emits nothing.
        if (hidden) {
            lifecycleSubject.a_(LifecycleEvent.HIDDEN);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only child fragments emit HIDDEN when they become invisible. Top-level ones emit it only
        // through onPause and onHiddenChanged.
        if (getParentFragment() != null && !isVisibleToUser) {
            lifecycleSubject.a_(LifecycleEvent.HIDDEN);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        // Commit an event before continuing with Fragment#onDestroy()
        lifecycleSubject.a_(LifecycleEvent.DESTROY);
        super.onDestroy();
    }

}
