package com.brinevik.component.uiframework.view;

import android.content.Context;

import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * A screen that gives its context and ends bindings when it is destroyed.
 */
public interface BaseView {

    Context getContext();

    <T> LifecycleTransformer<T> bindUntilDestroy();
}
