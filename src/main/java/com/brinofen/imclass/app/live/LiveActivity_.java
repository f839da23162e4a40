/*
 * Runnable subclass of LiveActivityBase generated by AndroidAnnotations. onCreate temporarily
 * installs this activity's view-change notifier so init_ registers it, reads the intent extras,
 * and then inflates the layout. Inflating triggers onViewChanged, which binds the view fields and
 * the leave button before onViewsReady. IntentBuilder writes extras under the same keys that
 * readIntentExtras reads back, so the two must stay in step.
 */
package com.brinofen.imclass.app.live;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.airbnb.lottie.LottieAnimationView;
import com.brinofen.imclass.app.live.weight.ProgressWebView;
import com.brinofen.imclassmini.R;
import com.twilio.video.VideoView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LiveActivity_ extends LiveActivityBase
    implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Makes this activity's notifier current so the registration in init_ attaches to it; the
    // previous notifier is restored after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Every setContentView override notifies the listener, so the view fields are bound only from
    // this point on.
    setContentView(R.layout.activity_live);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Fills the inherited audioManager field, which is separate from the audioManager2 used in
    // LiveActivityBase.
    audioManager = ((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
    // Extras are read before onInjected, so roomName, accessToken and createrIdentity are set
    // before later setup uses them.
    readIntentExtras();
    onInjected();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static LiveActivity_.IntentBuilder intent(Context context) {
    return new LiveActivity_.IntentBuilder(context);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    whiteboardWebView = ((ProgressWebView) hasViews.internalFindViewById(R.id.whiteboard_webView));
    studentVideo = ((VideoView) hasViews.internalFindViewById(R.id.live_video_stu));
    studentLayout = hasViews.internalFindViewById(R.id.stu_layout);
    teacherVideo = ((VideoView) hasViews.internalFindViewById(R.id.live_video_tea));
    teacherLayout = hasViews.internalFindViewById(R.id.tea_layout);
    loadingAnimation = ((LottieAnimationView) hasViews.internalFindViewById(R.id.animateView));
    leaveButton = ((ImageButton) hasViews.internalFindViewById(R.id.btn_leave_room));
    // The listener is attached only if the layout contains the button.
    if (leaveButton != null) {
      leaveButton.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          leaveRoom();
        }

      });
    }
    // Runs after every view field is assigned.
    onViewsReady();
  }

  private void readIntentExtras() {
    Bundle extras_ = getIntent().getExtras();
    if (extras_!= null) {
      // Keys must match those used by IntentBuilder; a missing key leaves the field unchanged,
      // null on first launch.
      if (extras_.containsKey("mRoomName")) {
        roomName = extras_.getString("mRoomName");
      }
      if (extras_.containsKey("mAccessToken")) {
        accessToken = extras_.getString("mAccessToken");
      }
      if (extras_.containsKey("mCreaterIdentity")) {
        createrIdentity = extras_.getString("mCreaterIdentity");
      }
    }
  }

  @Override
  public void setIntent(Intent newIntent) {
    // A replacement intent re-reads the extras, overwriting any fields it carries.
    super.setIntent(newIntent);
    readIntentExtras();
  }

  public static class IntentBuilder
      extends ActivityIntentBuilder<LiveActivity_.IntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment fragmentSupport;

    public IntentBuilder(Context context) {
      super(context, LiveActivity_.class);
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // The launcher is chosen in order: support fragment, then platform fragment, then an
      // Activity context; any other context falls back to startActivity, which delivers no result.
      if (fragmentSupport!= null) {
        fragmentSupport.startActivityForResult(intent, requestCode);
      } else {
        if (fragment!= null) {
          fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            android.support.v4.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }

    public LiveActivity_.IntentBuilder roomName(String roomName) {
      // Stores the value under the key readIntentExtras looks up.
      return super.extra("mRoomName", roomName);
    }

    public LiveActivity_.IntentBuilder accessToken(String accessToken) {
      return super.extra("mAccessToken", accessToken);
    }

    public LiveActivity_.IntentBuilder createrIdentity(String createrIdentity) {
      return super.extra("mCreaterIdentity", createrIdentity);
    }

  }

}
