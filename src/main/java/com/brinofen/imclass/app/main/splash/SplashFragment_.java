/*
 * Concrete SplashFragment that wires in the annotation support. It reads the duration argument
 * during onCreate and inflates fragment_splash when the base class supplies no view. It keeps the
 * content view for view lookups until onDestroyView and notifies view listeners after
 * onViewCreated. SplashFragmentBuilder creates it with the duration packed into its arguments.
 */
package com.brinofen.imclass.app.main.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinofen.imclassmini.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SplashFragment_ extends SplashFragment
        implements HasViews {

    private final OnViewChangedNotifier notifier_ = new OnViewChangedNotifier();

    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is installed only while creation runs, and the previous one is
        // restored afterwards. Anything that registers with the current notifier during init_ and
        // super.onCreate therefore registers with this fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no content view is held.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_splash, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        readFragmentArguments();
        onInjected();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifier_.notifyViewChanged(this);
    }

    public static SplashFragmentBuilder builder() {
        return new SplashFragmentBuilder();
    }

    private void readFragmentArguments() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // A missing key leaves duration unchanged, so the field's default of 0 applies.
            if (args_.containsKey("duration")) {
                duration = args_.getLong("duration");
            }
        }
    }

    public static class SplashFragmentBuilder
            extends FragmentBuilder {

        @Override
        public Object build() {
            return buildFragment();
        }

        public SplashFragment buildFragment() {
            SplashFragment_ fragment_ = new SplashFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public SplashFragmentBuilder setDuration(long duration) {
            // The key must match the one readFragmentArguments looks up, or the duration will not
            // be read back.
            args.putLong("duration", duration);
            return this;
        }

    }

}
