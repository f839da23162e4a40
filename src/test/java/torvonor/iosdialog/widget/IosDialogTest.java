/*
 * Opens each dialog from the iosdialog widget package in a Robolectric activity: its builder sets
 * texts and a listener, then the test shows it, taps its views and checks the listener calls.
 * record makes a proxy listener that logs each call into calls. shown returns the latest dialog
 * and fails unless it is open. tap clicks a view, runs the main looper, requires the dialog to
 * close, compares calls with the expected list and clears it. Most dialogs are shown again after
 * closing, so each instance must be reusable.
 */
package torvonor.iosdialog.widget;

import static com.brinofen.imclass.data.ServerFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import torvonor.iosdialog.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IosDialogTest {
    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // SoLoader goes into test mode before Fresco.initialize so that initialisation runs in the
        // test JVM.
        SoLoader.setInTestMode();
        Fresco.initialize(activity);
    }

    /** A listener of the given type that records each call as name[args]. */
    @SuppressWarnings("unchecked")
    private <T> T record(Class<T> type) {
        // Calls with no arguments are logged by method name alone, others as name[args], for
        // example goShare[0]. The handler returns null for every method, so it suits only listener
        // methods with void or object results.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            calls.add(a == null ? m.getName() : m.getName() + Arrays.toString(a));
            return null;
        });
    }

    private Dialog shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private String texts(int... ids) {
        return Arrays.stream(ids).mapToObj(id -> ((TextView) shown().findViewById(id)).getText().toString())
                .collect(Collectors.joining("|"));
    }

    private int visibility(int id) {
        return shown().findViewById(id).getVisibility();
    }

    /** Taps a view of the open dialog, which must close it and report exactly the expected calls. */
    private void tap(int id, String... expected) {
        Dialog dialog = shown();
        dialog.findViewById(id).performClick();
        // The dismiss may be posted to the main looper, and idling runs it before isShowing is
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(expected), calls);
        calls.clear();
    }

    /**
     * Drawing onto a bare Canvas lets the shadow canvas record the arc, and sweepAngle gives the
     * progress in degrees, where 360 is full.
     */
    private float sweep(View bar) {
        Canvas canvas = new Canvas();
        bar.draw(canvas);
        return shadowOf(canvas).getDrawnArc(0).sweepAngle;
    }

    @Test
    public void singleLineDialog() {
        SingleLineDialog dialog = new SingleLineDialog(activity).builder().setMsg("Leave?").setPosButton("Yes")
                .setNagButton("No").setEvent(record(SingleLineDialog.SingleLineEvent.class));
        dialog.show();
        // The texts are read in the order message, refuse button, accept button.
        assertEquals("Leave?|No|Yes", texts(R.id.txt_msg, R.id.tv_refuse, R.id.tv_accept));
        tap(R.id.tv_accept, "ok");
        dialog.show();
        tap(R.id.tv_refuse, "cancel");
    }

    @Test
    public void linkMicAcceptDialog() {
        LinkMicAcceptDialog dialog = new LinkMicAcceptDialog(activity).builder().setTitle("Mic").setMsg("Join?")
                .setPostiveButton("Join").setNagetiveButton("Later")
                .setLinkMicAcceptEvent(record(LinkMicAcceptDialog.LinkMicAcceptEvent.class));
        dialog.show();
        assertEquals("Mic|Join?|Later|Join", texts(R.id.txt_title, R.id.txt_msg, R.id.tv_refuse, R.id.tv_accept));
        tap(R.id.tv_accept, "linkMicAccept");
        dialog.show();
        tap(R.id.tv_refuse, "linkMicRefuse");
        dialog.show();
        Dialog open = shown();
        // reset closes the open dialog without calling the listener.
        dialog.reset();
        ShadowLooper.idleMainLooper();
        assertFalse(open.isShowing());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void multiLineDialogReportsTheButtonBeforeTheDismiss() {
        MultiLineDialog dialog = new MultiLineDialog(activity).builder().setMsg("Stop?").setPostiveButton("Stop")
                .setNagetiveButton("Go on").setLinkMicAcceptEvent(record(MultiLineDialog.ChooseEvent.class));
        dialog.show();
        assertEquals("Stop?|Stop|Go on", texts(R.id.txt_msg, R.id.tv_accept, R.id.tv_refuse));
        // The button's call comes before onDismiss.
        tap(R.id.tv_accept, "ok", "onDismiss");
        dialog.show();
        tap(R.id.tv_refuse, "cancel", "onDismiss");
    }

    @Test
    public void liveEndAndPromptDialogs() {
        new LiveEndDialog(activity).builder().setMsg("Class over").setButton("Leave")
                .setEvent(record(LiveEndDialog.Event.class)).show();
        assertEquals("Class over|Leave", texts(R.id.txt_msg, R.id.prompt_btn));
        tap(R.id.prompt_btn, "ok");

        PromptDialog prompt = new PromptDialog(activity).builder().setMsg("Saved").setButton("Fine")
                .setPromptEvent(record(PromptDialog.PromptEvent.class));
        prompt.show();
        assertEquals(View.GONE, visibility(R.id.txt_title));
        // Setting a title on an open prompt makes the hidden title view visible at once.
        prompt.setTitle("Note");
        assertEquals(View.VISIBLE, visibility(R.id.txt_title));
        assertEquals("Note|Saved|Fine", texts(R.id.txt_title, R.id.txt_msg, R.id.prompt_btn));
        tap(R.id.prompt_btn, "ok");
    }

    @Test
    public void multiChooseDialogShowsOneAtATime() {
        MultiChooseDialog dialog = new MultiChooseDialog(activity).builder().setFirstMsg("Live")
                .setSecondMsg("Short").setChooseVideoTypeEvent(record(MultiChooseDialog.ChooseVideoTypeEvent.class));
        dialog.show();
        assertEquals(View.GONE, visibility(R.id.choose_type_cancel));
        // A second dialog's show is refused while one is open. ShadowDialog records only one
        // dialog ever shown in this test.
        new MultiChooseDialog(activity).builder().show();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        tap(R.id.choose_type_live_video, "first");
        dialog.setThirdMsg("Neither").show();
        assertEquals("Live|Short|Neither",
                texts(R.id.choose_type_live_video, R.id.choose_type_short_video, R.id.choose_type_cancel));
        tap(R.id.choose_type_short_video, "second");
        dialog.show();
        tap(R.id.choose_type_cancel, "third");

        // a dialog whose activity is destroyed while it shows lets the next one show
        ActivityController<Activity> closing = Robolectric.buildActivity(Activity.class).setup();
        new MultiChooseDialog(closing.get()).builder().show();
        ShadowLooper.idleMainLooper();
        Dialog gone = shown();
        closing.destroy(); // and, as the platform does then, its windows go
        closing.get().getWindowManager().removeViewImmediate(gone.getWindow().getDecorView());
        // With the first activity's window removed, the one-at-a-time rule lets a new dialog open,
        // so the latest dialog is not the old one.
        dialog.show();
        assertNotSame(gone, shown());
    }

    @Test
    public void walletDialogPicksThePictureOfTheAmount() {
        WalletDialog dialog = new WalletDialog(activity).builder().setEvent(record(WalletDialog.WalletEvent.class));
        dialog.show();
        int[][] picks = {{2, R.drawable.bg_fristlogin_2dollar}, {3, R.drawable.bg_fristlogin_3dollar},
                {5, R.drawable.bg_fristlogin}};
        for (int[] pick : picks) {
            // The amounts 2 and 3 each have their own picture, and 5 gets bg_fristlogin.
            dialog.setDollar(pick[0]);
            assertEquals(pick[1], shadowOf(shown().findViewById(R.id.pic).getBackground()).getCreatedFromResId());
        }
        tap(R.id.btn, "ok");
        dialog.show();
        tap(R.id.close);
        new UploadDialog(activity).builder().setProgress(50).show();
        shown();
    }

    @Test
    public void roundLoadingAndProgressDialogsDrawTheirProgress() {
        RoundLoadingDialog loading = new RoundLoadingDialog(activity).builder().setMessage("Loading")
                .setEvent(record(RoundLoadingDialog.Event.class));
        loading.show();
        loading.startAnim();
        assertEquals("Loading", texts(R.id.text));
        View bar = shown().findViewById(R.id.progress);
        // 144 degrees is 40 percent of a full circle.
        assertEquals(144f, sweep(bar), 0.01f);
        assertNotNull(bar.getAnimation());
        shown().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("cancel"), calls);
        // Cancelling reports "cancel" and clears the bar's animation.
        assertNull(bar.getAnimation());
        calls.clear();

        RoundProgressDialog progress = new RoundProgressDialog(activity).builder()
                .setEvent(record(RoundProgressDialog.Event.class));
        progress.show();
        progress.setProgress(25);
        assertEquals(90f, sweep(shown().findViewById(R.id.progress)), 0.01f);
        // Dismissing reports nothing, and only a cancel gives "cancel".
        progress.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(calls.isEmpty());
        progress.show();
        shown().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("cancel"), calls);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundLoadingDialogShowsItsWholeMessage() {
        new RoundLoadingDialog(activity).builder().setMessage("Joining the class…").show();
        ShadowLooper.idleMainLooper();
        TextView text = (TextView) shown().findViewById(R.id.text);
        // Native graphics give real text measurement. The laid-out text must fit in the view's
        // height less its top and bottom padding, so no part of the message is cut off.
        assertTrue(text.getLayout().getHeight() <= text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom());
    }

    @Test
    public void inputCodeDialogReportsTheCodeUpperCased() {
        InputCodeDialog dialog = new InputCodeDialog(activity).builder().setEvent(record(InputCodeDialog.Event.class));
        dialog.show();
        ((EditText) shown().findViewById(R.id.editText)).setText("ab12");
        shown().findViewById(R.id.go).performClick();
        // The code "ab12" is reported as AB12. shown() below confirms the dialog stays open after
        // go.
        assertEquals(Arrays.asList("compelete[AB12]"), calls);
        calls.clear();
        shown();
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("onDismiss"), calls);
    }

    @Test
    public void moreAndReportSheets() {
        MoreDialog more = new MoreDialog(activity).builder().setEvent(record(MoreDialog.Event.class));
        more.show();
        tap(R.id.report1, "notInterest");
        more.show();
        tap(R.id.report2, "wrong");
        more.show();
        tap(R.id.exit);

        ReportDialog report = new ReportDialog(activity).builder().setReportEvent(record(ReportDialog.ReportEvent.class));
        int[] rows = {R.id.report1, R.id.report2, R.id.report3, R.id.report4, R.id.report5, R.id.report6, R.id.exit};
        String[] reasons = {"report[0, 政治敏感 Politically sensitive content]", "report[1, 色情低俗 Sexually explicit content]",
                "report[2, 广告骚扰 Spam/Advertising]", "report[3, 人身攻击 Harrassment]", "report[4, 声音违规 Sound violation]",
                "report[100, ]"};
        for (int i = 0; i < rows.length; i++) {
            report.show();
            // The seven rows include exit, but there are only six reasons. For exit, i is 6 and
            // copyOfRange(reasons, 6, 6) is empty, so that tap must report nothing. The sixth row
            // reports code 100 with empty text.
            tap(rows[i], Arrays.copyOfRange(reasons, i, Math.min(i + 1, reasons.length)));
        }
    }

    @Test
    public void shareSheetTargets() {
        ShareDialog dialog = new ShareDialog(activity).builder().setShareEvent(record(ShareDialog.ShareEvent.class));
        dialog.show();
        assertEquals(View.VISIBLE, visibility(R.id.report_layout));
        assertEquals(View.GONE, visibility(R.id.layout));
        int[] targets = {R.id.share_dialog_facebook, R.id.share_dialog_whatsapp, R.id.share_dialog_snapchat,
                R.id.share_dialog_messenger, R.id.share_dialog_copy_link};
        // Each target reports its code and then dismiss. The copy-link target reports -1.
        int[] codes = {0, 2, 5, 4, -1};
        for (int i = 0; i < targets.length; i++) {
            dialog.show();
            tap(targets[i], "goShare[" + codes[i] + "]", "dismiss");
        }
        dialog.show();
        // Report passes two empty strings, and exit reports dismiss twice.
        tap(R.id.share_dialog_report, "report[, ]", "dismiss");
        dialog.show();
        tap(R.id.share_dialog_exit, "dismiss", "dismiss");

        // isSelf(true) swaps which layout shows: the report row hides and the second set of
        // targets appears.
        dialog.isSelf(true).show();
        assertEquals(View.GONE, visibility(R.id.report_layout));
        assertEquals(View.VISIBLE, visibility(R.id.layout));
        int[] own = {R.id.share_dialog_facebook1, R.id.share_dialog_whatsapp1, R.id.share_dialog_messenger1,
                R.id.share_dialog_copy_link1};
        for (int i = 0; i < own.length; i++) {
            dialog.show();
            tap(own[i], "goShare[" + new int[] {0, 2, 4, -1}[i] + "]", "dismiss");
        }
        dialog.show();
        tap(R.id.share_dialog_exit1, "dismiss", "dismiss");
    }

    @Test
    public void invitePrizeSheetTargets() {
        InvitePrizeDialog dialog = new InvitePrizeDialog(activity).builder()
                .setInvitePrizeEvent(record(InvitePrizeDialog.InvitePrizeEvent.class)).setCode("X7K2");
        dialog.show();
        assertEquals("X7K2", texts(R.id.code));
        int[] targets = {R.id.share_dialog_facebook1, R.id.share_dialog_whatsapp1, R.id.share_dialog_messenger1,
                R.id.share_dialog_copy_link1};
        int[] codes = {0, 2, 4, -1};
        for (int i = 0; i < targets.length; i++) {
            dialog.show();
            // Each share reports its code and then onDismiss, and exit reports only onDismiss.
            tap(targets[i], "goShare[" + codes[i] + "]", "onDismiss");
        }
        dialog.show();
        tap(R.id.share_dialog_exit1, "onDismiss");
    }

    @Test
    public void linkMicConfirmSheetWaitsAndTimesOut() throws Exception {
        // The countdown starts from these static fields, so 0 and 2 give a two-second wait.
        LinkMicConfirmDialog.currentMinutes = 0;
        LinkMicConfirmDialog.currentSeconds = 2;
        LinkMicConfirmDialog dialog = new LinkMicConfirmDialog(activity).builder()
                .setLinkMicEvent(record(LinkMicConfirmDialog.LinkMicEvent.class));
        dialog.show();
        assertEquals(View.VISIBLE, visibility(R.id.layout_link_mic_confirm));
        assertEquals(View.GONE, visibility(R.id.layout_link_mic_wait));
        tap(R.id.link_mic_confirm_exit, "onConfirmModeDismiss");
        dialog.show();
        // Confirm reports confirm and closes the dialog with onWaitingModeDismiss. The next show
        // opens in wait mode.
        tap(R.id.btn_link_mic_confirm, "confirm", "onWaitingModeDismiss");
        dialog.show();
        assertEquals(View.GONE, visibility(R.id.layout_link_mic_confirm));
        assertEquals(View.VISIBLE, visibility(R.id.layout_link_mic_wait));
        tap(R.id.link_mic_wait_exit, "onWaitingModeDismiss");

        dialog.show();
        // await keeps idling the main looper while the two-second countdown runs. Reaching 00:00
        // gives cancel, tiemOut and onWaitingModeDismiss, and tap below still finds the dialog
        // open.
        await(() -> calls.contains("tiemOut"));
        assertEquals("00:00", texts(R.id.link_mic_wait_time));
        assertEquals(Arrays.asList("cancel", "tiemOut", "onWaitingModeDismiss"), calls);
        calls.clear();
        // Cancelling from wait mode reports cancel and onConfirmModeDismiss, and holding_time
        // reads 10:00 afterwards.
        tap(R.id.link_mic_wait_cancel, "cancel", "onConfirmModeDismiss");
        assertEquals("10:00", LinkMicConfirmDialog.holding_time);

        // a countdown stopped and started again, then asked to wait twice, still ticks once a second
        dialog.toWait();
        dialog.reset();
        LinkMicConfirmDialog.currentMinutes = 0;
        LinkMicConfirmDialog.currentSeconds = 2;
        long start = System.currentTimeMillis();
        // Two seconds at one tick a second takes at least 2000 ms. If the two toWait calls each
        // drove the count, it would reach zero in about one second.
        dialog.toWait();
        dialog.toWait();
        await(() -> calls.contains("tiemOut"));
        assertTrue(System.currentTimeMillis() - start >= 2000);
    }
}
