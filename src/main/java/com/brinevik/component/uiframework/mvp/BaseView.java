package com.brinevik.component.uiframework.mvp;

import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * A presenter's view: requests are bound to its lifecycle.
 */
public interface BaseView {

    <T> LifecycleTransformer<T> bindToLifecycle();
}
