/*
 * Runs JoinCourseActivity_ against the course server that TestLiveApplication starts. The tests
 * cover the six-character rule for the join button and the saved-room card that fills the input.
 * They also cover a join that saves the number and starts LiveActivity_ for result, the toasts for
 * an unknown number and a full room, and a network failure that re-enables the button.
 */
package com.brinofen.imclass.app.main;

import static com.brinofen.imclass.data.ServerFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brinofen.imclass.TestLiveApplication;
import com.brinofen.imclass.app.live.LiveActivity_;
import com.brinofen.imclass.data.util.Prefs;
import com.brinofen.imclassmini.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JoinCourseTest {

    private JoinCourseActivity_ start() {
        return Robolectric.buildActivity(JoinCourseActivity_.class).setup().get();
    }

    @Test
    public void sixCharactersEnableJoiningAndASavedRoomFillsTheInput() {
        // The number is saved before the activity starts, so the card already shows it after
        // creation.
        Prefs.putString("courseNumber", "123456");
        JoinCourseActivity_ activity = start();
        assertEquals("123456", activity.currentRoomText.getText().toString());
        activity.courseNumInput.requestFocus();
        assertEquals(View.VISIBLE, activity.currentRoomCard.getVisibility());

        // Five characters keep the button disabled, and any typed text hides the card; clearing
        // the input brings the card back.
        activity.courseNumInput.setText("12345");
        assertFalse(activity.addCourseButton.isEnabled());
        assertEquals(View.GONE, activity.currentRoomCard.getVisibility());
        activity.courseNumInput.setText("");
        assertEquals(View.VISIBLE, activity.currentRoomCard.getVisibility());

        // Tapping the card copies the saved number into the input, which at six characters enables
        // the button and hides the card again.
        activity.currentRoomCard.performClick();
        assertEquals("123456", activity.courseNumInput.getText().toString());
        assertTrue(activity.addCourseButton.isEnabled());
        assertEquals(View.GONE, activity.currentRoomCard.getVisibility());
    }

    @Test
    public void joiningAKnownRoomSavesItsNumberAndOpensTheLiveRoom() throws Exception {
        JoinCourseActivity_ activity = start();
        activity.courseNumInput.setText("123456");
        activity.addCourseButton.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The lookup finishes off the click, so await polls for the started activity; the loading
        // dialog stays up until then.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertFalse(loading.isShowing());

        Intent live = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LiveActivity_.class.getName(), live.getComponent().getClassName());
        // 123456 resolves to room math-101 created by teacher-li, the same values LiveActivityTest
        // starts the live room with.
        assertEquals("math-101", live.getStringExtra("mRoomName"));
        assertEquals("teacher-li", live.getStringExtra("mCreaterIdentity"));
        assertFalse(live.getStringExtra("mAccessToken").isEmpty());
        assertEquals("123456", Prefs.getString("courseNumber"));
        // A successful join saves the number and clears the input.
        assertEquals("", activity.courseNumInput.getText().toString());
    }

    @Test
    public void anUnknownNumberAndAFullRoomToastTheirHints() throws Exception {
        JoinCourseActivity_ activity = start();
        activity.courseNumInput.setText("111111");
        activity.addCourseButton.performClick();
        await(() -> activity.getString(R.string.hint_error_course_num).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.addCourseButton.isEnabled());
        await(() -> !ShadowDialog.getLatestDialog().isShowing());

        activity.courseNumInput.setText("654321");
        activity.addCourseButton.performClick();
        await(() -> activity.getString(R.string.hint_room_is_full).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, Prefs.getString("courseNumber"));
    }

    @Test
    public void aNetworkFailureEnablesTheButtonAgain() throws Exception {
        JoinCourseActivity_ activity = start();
        // Stopping the server makes the request fail. Nulling the static makes
        // TestLiveApplication.onCreate start a new server for the next application rather than
        // reuse the stopped one.
        TestLiveApplication.server.stop();
        TestLiveApplication.server = null;
        activity.courseNumInput.setText("123456");
        activity.addCourseButton.performClick();
        // The button is disabled as soon as it is clicked and comes back only after the failure
        // toast; no live screen is started.
        assertFalse(activity.addCourseButton.isEnabled());
        await(() -> activity.addCourseButton.isEnabled());
        assertEquals("Poor network connection,Please tap to try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).peekNextStartedActivityForResult());
    }
}
