package com.brinofen.imclass.app_base.data.ui.base;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds a screen's root view from its layout and keeps the content view for lookups.
 */
public class LceeStateView {
    private final Activity activity;
    private final Fragment fragment;
    private final ViewGroup container;
    private final int layoutId;
    private View contentView;
    private OnRefreshListener refreshListener;

    public LceeStateView(Activity activity, int layoutId) {
        this(activity, null, null, layoutId);
    }

    public LceeStateView(Fragment fragment, ViewGroup container, int layoutId) {
        this(null, fragment, container, layoutId);
    }

    private LceeStateView(Activity activity, Fragment fragment, ViewGroup container, int layoutId) {
        this.activity = activity;
        this.fragment = fragment;
        this.container = container;
        this.layoutId = layoutId;
    }

    /**
     * An activity's layout becomes its content view; a fragment's is returned for onCreateView, or
     * null for a fragment with no layout id (its generated subclass inflates its own).
     * An immersive screen hears the listener once the view is laid out.
     */
    public View createRootView(boolean immersive) {
        if (activity != null) {
            ((BaseActivity) activity).superSetContentView(layoutId);
            contentView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        } else if (layoutId != 0) {
            contentView = LayoutInflater.from(fragment.getActivity()).inflate(layoutId, container, false);
        } else {
            return null;
        }
        if (immersive && refreshListener != null) {
            contentView.post(refreshListener::onRefresh);
        }
        return contentView;
    }

    public View getContentView() {
        return contentView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
