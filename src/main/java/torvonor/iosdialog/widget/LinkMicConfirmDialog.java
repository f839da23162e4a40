/*
 * Shows a bottom sheet that switches between a confirm panel and a waiting panel with a ten-minute
 * countdown, and reports user actions and the end of the countdown through LinkMicEvent.
 * Confirming starts a background thread that decrements the shared minutes and seconds once per
 * second, formats them into holding_time and sends a message to the static handler. The handler
 * writes that text into tv_wait_time and, at 00:00, resets the state and calls cancel, tiemOut and
 * onWaitingModeDismiss. The timer state, tv_wait_time and event are static, so they outlive one
 * instance, and the latest builder() and setLinkMicEvent calls decide which view and event the
 * handler uses. show() picks the panel from keepTiming.
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import torvonor.iosdialog.R;

public class LinkMicConfirmDialog {
	private Context context;
	private Dialog dialog;
	private RelativeLayout layout_confirm;
	private RelativeLayout layout_wait;
	private ImageView iv_exit_confirm;
	private ImageView iv_exit_wait;
	private ImageView iv_confirm;
	private TextView tv_cancel;
	/**
	 * Static so the static handler can reach it. Each builder() call replaces it with the newly
	 * inflated view.
	 */
	public static TextView tv_wait_time;
	private SimpleDraweeView  iv_my_icon;
	private SimpleDraweeView  iv_star_icon;
	private Display display;
	/**
	 * Static, so setLinkMicEvent on any instance replaces the receiver for all of them and for the
	 * handler.
	 */
	public static LinkMicEvent event;

	/**
	 * Remaining wait time. Cancel, reset() and the timeout branch each restore it to 10 and 0.
	 */
	public static int currentMinutes = 10;
	public static int currentSeconds = 0;
	/**
	 * True while a countdown runs. show() and the dismiss listener use it to tell waiting mode
	 * from confirm mode.
	 */
	public static volatile boolean keepTiming = false;
	// the thread of the latest startTiming; an older one ends at its next check
	private static volatile Thread timingThread;
	/**
	 * Built once, when the class loads, from the starting value of 10, giving "10:00". Later
	 * changes to currentMinutes do not alter it.
	 */
	public static final String HOLDING_TIME = currentMinutes+":00";
	public static String holding_time = HOLDING_TIME;
	/**
	 * Created without a Looper argument during class initialization, so handleMessage runs on the
	 * looper of the thread that loaded the class. The countdown thread only sends it a message and
	 * never touches the view.
	 */
	public static Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
				tv_wait_time.setText(holding_time);
				// The check follows the text update, so "00:00" is displayed before the reset.
				// Starting from 10:00, this branch is reached after 600 ticks.
				if (currentMinutes == 0 && currentSeconds == 0) {
					event.cancel();
					// Clearing keepTiming ends the thread at its next check, and the restored
					// values make the next start begin at 10:00.
					keepTiming = false;
					currentMinutes = 10;
					currentSeconds = 0;
					holding_time = HOLDING_TIME;
					event.tiemOut();
					event.onWaitingModeDismiss();
				}
			// Returning false lets Handler's own handleMessage run as well. Handler is not
			// subclassed here, so that call adds nothing.
			return false;
		}
	});

	public LinkMicConfirmDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		this.display = windowManager.getDefaultDisplay();
	}

	public LinkMicConfirmDialog builder() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_link_mic_confirm, null);
		view.setMinimumWidth(display.getWidth());
		layout_confirm = (RelativeLayout) view.findViewById(R.id.layout_link_mic_confirm);
		layout_wait = (RelativeLayout) view.findViewById(R.id.layout_link_mic_wait);
		iv_exit_confirm = (ImageView) view.findViewById(R.id.link_mic_confirm_exit);
		iv_exit_wait = (ImageView) view.findViewById(R.id.link_mic_wait_exit);
		tv_wait_time = (TextView) view.findViewById(R.id.link_mic_wait_time);
		iv_my_icon = (SimpleDraweeView) view.findViewById(R.id.link_mic_wait_my_icon);
		iv_star_icon = (SimpleDraweeView) view.findViewById(R.id.link_mic_wait_star_icon);
		tv_cancel = (TextView) view.findViewById(R.id.link_mic_wait_cancel);
		iv_confirm = (ImageView) view.findViewById(R.id.btn_link_mic_confirm);
		// Shows the current holding_time, so a dialog rebuilt mid-countdown shows the remaining
		// time rather than 10:00.
		tv_wait_time.setText(holding_time);
		dialog = new Dialog(context, R.style.SeekBarDialogStyle);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		lp.y = 0;
		dialogWindow.setAttributes(lp);
		initEnent();
		return this;
	}

	private void initEnent() {
		iv_exit_confirm.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		iv_exit_wait.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		iv_confirm.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// startTiming runs before dismiss, so keepTiming is already true when the dismiss
				// listener runs. Confirming therefore reports onWaitingModeDismiss, not
				// onConfirmModeDismiss.
				startTiming();
				dismiss();
				event.confirm();
			}
		});
		tv_cancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				// Rewinds the countdown to 10:00, and clearing keepTiming makes the running thread
				// stop at its next check.
				currentMinutes = 10;
				currentSeconds = 0;
				keepTiming = false;
				holding_time = HOLDING_TIME;
				event.cancel();
			}
		});
		dialog.setOnDismissListener(new OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				// The callback is chosen by whether a countdown is running when the listener runs,
				// not by which panel is visible.
				if (keepTiming) {
					event.onWaitingModeDismiss();
				}else{
					event.onConfirmModeDismiss();
				}
			}
		});
	}


	public interface LinkMicEvent {
		void confirm();
		void cancel();
		void onConfirmModeDismiss();
		void onWaitingModeDismiss();
		void tiemOut();
	}
	
	/**
	 * Only affects the panels until the next show(), which sets them again from keepTiming.
	 */
	public LinkMicConfirmDialog setIsWaiting(boolean is_wait) {
		if (is_wait) {
			layout_confirm.setVisibility(View.GONE);
			layout_wait.setVisibility(View.VISIBLE);
		}else{
			layout_confirm.setVisibility(View.VISIBLE);
			layout_wait.setVisibility(View.GONE);
		}
		return this;
	}
	
	public LinkMicConfirmDialog setMyIcon(String url) {
		iv_my_icon.setImageURI(url);
		return this;
	}

	public LinkMicConfirmDialog setStarIcon(String url) {
		iv_star_icon.setImageURI(url);
		return this;
	}
	public LinkMicConfirmDialog setTime(String time) {
		// Writes straight to the shared view. The next tick overwrites it with holding_time.
		tv_wait_time.setText(time);
		return this;
	}
	
	public LinkMicConfirmDialog setLinkMicEvent(LinkMicEvent event) {
		LinkMicConfirmDialog.event = event;
		return this;
	}
	
	public LinkMicConfirmDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}
	
	public LinkMicConfirmDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public void reset() {
		// Stops and rewinds the countdown as cancel does but calls no event method. The dismiss
		// listener then sees keepTiming false and calls onConfirmModeDismiss.
		keepTiming = false;
		currentMinutes = 10;
		currentSeconds = 0;
		holding_time = HOLDING_TIME;
		dialog.dismiss();
	}

	public void toWait() {
		// Switches to the waiting panel and starts the countdown without showing the dialog or
		// calling confirm.
		layout_confirm.setVisibility(View.GONE);
		layout_wait.setVisibility(View.VISIBLE);
		startTiming();
	}

	public void show() {
		// While a countdown runs the waiting panel is always shown; otherwise the confirm panel is
		// shown.
		if (keepTiming == true) {
			layout_confirm.setVisibility(View.GONE);
			layout_wait.setVisibility(View.VISIBLE);
		}else{
			layout_confirm.setVisibility(View.VISIBLE);
			layout_wait.setVisibility(View.GONE);
		}
		dialog.show();
	}
	
	public void dismiss() {

		dialog.dismiss();
	}

	// counts down once per second and hands the "mm:ss" text to the handler
	private void startTiming() {
		keepTiming = true;
		// Assigning timingThread before start() makes the new thread the current one, and any
		// older thread then exits.
		timingThread = new Thread(new Runnable() {
			@Override
			public void run() {
				while (keepTiming && timingThread == Thread.currentThread()) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
					}
					// keepTiming and the thread are checked again after the sleep, so a stop or a
					// restart during the sleep skips the decrement.
					if (keepTiming && timingThread == Thread.currentThread()) {
						currentSeconds--;
						// Borrows from the minutes when the seconds pass zero, so 10:00 becomes
						// 09:59.
						if (currentSeconds == -1) {
							currentMinutes--;
							currentSeconds = 59;
						}
						// Builds "mm:ss" with zero padding. For example, 9 minutes and 5 seconds
						// give "09:05".
						holding_time = "";
						if (currentMinutes < 10) {
							holding_time += 0;
						}
						holding_time += currentMinutes;
						holding_time += ":";
						if (currentSeconds < 10) {
							holding_time += 0;
						}
						holding_time += currentSeconds;
						// Only a message crosses threads. The handler reads holding_time when it
						// runs, which may already reflect a later tick.
						handler.sendEmptyMessage(0);
					}
				}
			}
		});
		timingThread.start();
	}
	

}
