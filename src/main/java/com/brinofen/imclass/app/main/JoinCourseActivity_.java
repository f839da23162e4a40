/*
 * A subclass of JoinCourseActivity that binds the annotated views and listeners. It sets the
 * layout, looks up the four views by id, and routes the card click, the button click and the
 * input's text changes to the parent's handler methods. onCreate swaps in this instance's
 * OnViewChangedNotifier while init_ and the parent's onCreate run, so registration lands on it,
 * and then restores the previous notifier. Each setContentView overload fires that notifier, which
 * calls onViewChanged to bind the views and then onViewsReady.
 */
package com.brinofen.imclass.app.main;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brinofen.imclassmini.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JoinCourseActivity_
        extends JoinCourseActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is kept so that it can be restored after the parent's onCreate,
        // leaving any other activity's notifier untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the parent's onCreate, so the views are bound when this
        // call fires onViewChanged.
        setContentView(com.brinofen.imclassmini.R.layout.activity_join_course);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a view of the wrong type fails with a ClassCastException where
        // the result is assigned.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        // Registration happens before super.onCreate, while this instance's notifier is the
        // current one.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        audioManager = ((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
        onInjected();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        courseNumInput = ((EditText) hasViews.internalFindViewById(com.brinofen.imclassmini.R.id.et_course_num));
        addCourseButton = ((Button) hasViews.internalFindViewById(com.brinofen.imclassmini.R.id.bt_add_course));
        currentRoomText = ((TextView) hasViews.internalFindViewById(com.brinofen.imclassmini.R.id.tv_curent_room));
        currentRoomCard = ((CardView) hasViews.internalFindViewById(com.brinofen.imclassmini.R.id.cv_curent_room));
        {
            // Each listener is attached only if the layout contains that id, so a missing view is
            // skipped rather than causing a crash.
            if (currentRoomCard != null) {
                currentRoomCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onCurrentRoomClick();
                    }
                });
            }
        }
        {
            if (addCourseButton != null) {
                addCourseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onAddCourseClick();
                    }
                });
            }
        }
        {
            // The input is looked up again as a TextView, and this reference is passed to the
            // handler as its tv argument.
            final TextView view = ((TextView) hasViews.internalFindViewById(com.brinofen.imclassmini.R.id.et_course_num));
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        // The parent's parameters are ordered before then start, and the arguments
                        // here follow those names rather than the watcher's order.
                        JoinCourseActivity_.this.onCourseNumChanged(charSequence, view, before, start, count);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
            }
        }
        // Called last, so that every view field and listener is in place before it runs.
        onViewsReady();
    }

}
