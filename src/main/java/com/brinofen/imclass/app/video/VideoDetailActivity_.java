/*
 * Concrete video activity that binds the layout's views to the fields of BaseVideoDetailActivity,
 * connects click and seek-bar listeners to its handlers, and reads the path and date extras.
 * onCreate swaps in this instance's notifier while init_ registers the activity as a listener,
 * loads extras and runs injection, all before super.onCreate, and then restores the previous
 * notifier. The later setContentView call fires the notifier, which calls onViewChanged to bind
 * views and listeners and then onViewsReady. The base hooks therefore run only after every view
 * field is assigned.
 */
package com.brinofen.imclass.app.video;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brinofen.imclassmini.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import net.soulwolf.widget.ratiolayout.widget.RatioRelativeLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoDetailActivity_ extends BaseVideoDetailActivity implements HasViews, OnViewChangedListener {

    /**
     * Per-instance notifier; every setContentView overload fires it, so views are bound again
     * after each one.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so registration lands
        // on this instance's notifier; the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, and this call triggers onViewChanged and the
        // view binding.
        setContentView(R.layout.activity_video_detail);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a wrong expected type fails with ClassCastException at the caller's
        // assignment.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Assigns the inherited audio manager from the application context before the superclass
        // onCreate runs.
        audioManager = (AudioManager) this.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        loadExtras();
        // Extras load before injection, and both happen before super.onCreate.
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
        // Each view is looked up by id; an id missing from the layout leaves its field null, and
        // its listener below is skipped.
        videoView = (PLVideoTextureView) hasViews.internalFindViewById(R.id.video_view);
        positionText = (TextView) hasViews.internalFindViewById(R.id.tv_position);
        seekBar = (SeekBar) hasViews.internalFindViewById(R.id.seekBar);
        durationText = (TextView) hasViews.internalFindViewById(R.id.tv_duration);
        controlLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.video_control_layout);
        titleText = (TextView) hasViews.internalFindViewById(R.id.tv_video_title);
        modifyTimeText = (TextView) hasViews.internalFindViewById(R.id.tv_video_modify_time);
        playButton = (ImageView) hasViews.internalFindViewById(R.id.btn_video_play);
        fullScreenButton = (ImageView) hasViews.internalFindViewById(R.id.btn_full_screen);
        backFullScreenButton = (ImageView) hasViews.internalFindViewById(R.id.btn_back_full_screen);
        fullBackLayout = (FrameLayout) hasViews.internalFindViewById(R.id.fl_full_back);
        backButton = (ImageView) hasViews.internalFindViewById(R.id.btn_back);
        titleLayout = (FrameLayout) hasViews.internalFindViewById(R.id.fl_title);
        videoLayout = (RatioRelativeLayout) hasViews.internalFindViewById(R.id.video_layout);

        // Both back buttons route to onBackClick.
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoDetailActivity_.this.onBackClick();
                }
            });
        }
        if (backFullScreenButton != null) {
            backFullScreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoDetailActivity_.this.onBackClick();
                }
            });
        }
        if (fullScreenButton != null) {
            fullScreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoDetailActivity_.this.toggleOrientation();
                }
            });
        }
        if (playButton != null) {
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoDetailActivity_.this.onPlayClick();
                }
            });
        }
        if (videoLayout != null) {
            videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoDetailActivity_.this.onVideoAreaClick();
                }
            });
        }
        // One listener forwards start, stop and progress events to onSeekStart, onSeekStop and
        // onSeekProgressChanged.
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    VideoDetailActivity_.this.onSeekStop();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    VideoDetailActivity_.this.onSeekStart();
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    VideoDetailActivity_.this.onSeekProgressChanged(seekBar, progress, fromUser);
                }
            });
        }

        // Called last, so the base setup hooks find every view and listener in place.
        onViewsReady();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent replaces path and date, and a key absent from it keeps the earlier value.
        loadExtras();
    }

    private void loadExtras() {
        Bundle args = getIntent().getExtras();

        // An intent with no extras leaves both fields unchanged, and date keeps its empty default.
        if (args != null) {
            if (args.containsKey("path")) {
                path = args.getString("path");
            }

            if (args.containsKey("date")) {
                date = args.getString("date");
            }

        }
    }

}
