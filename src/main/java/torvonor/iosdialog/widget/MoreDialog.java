/*
 * Shows an action sheet at the bottom of the screen with two report choices and an exit row, and
 * this object is the click listener for all three. Each click dismisses the sheet first. Then
 * report1 calls Event.notInterest, report2 calls Event.wrong, and exit only closes it.
 * setNotInterestEnabled and setWrongEnabled turn the two choices on or off. Like the other
 * setters, they need builder() to have run first.
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torvonor.iosdialog.R;

public class MoreDialog implements OnClickListener {
	private Context context;
	private Dialog dialog;
	private RelativeLayout exit;
	private TextView tv_report1;
	private TextView tv_report2;
	private TextView tv_title;
	private Display display;
	public Event event;
	public MoreDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		this.display = windowManager.getDefaultDisplay();
	}
	public MoreDialog builder() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_more, null);
		// Full display width, so the sheet spans the bottom edge.
		view.setMinimumWidth(display.getWidth());
		tv_title = (TextView) view.findViewById(R.id.title);
		tv_report1 = (TextView) view.findViewById(R.id.report1);
		tv_report2 = (TextView) view.findViewById(R.id.report2);
		exit = (RelativeLayout) view.findViewById(R.id.exit);
		// ActionSheetDialogStyle here, where the other bottom sheets use SeekBarDialogStyle.
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		// Pins the window to the bottom-left corner with zero offsets.
		dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		lp.y = 0;
		dialogWindow.setAttributes(lp);
		initEnent();
		return this;
	}

	private void initEnent() {
		tv_report1.setOnClickListener(this);
		tv_report2.setOnClickListener(this);
		exit.setOnClickListener(this);
	}


	public interface Event {
		void notInterest();
		void wrong();
	}
	
	public MoreDialog setEvent(Event event) {
		this.event = event;
		return this;
	}
	
	public MoreDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}
	
	public MoreDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public MoreDialog setNotInterestEnabled(boolean enabled) {
		// A disabled TextView delivers no clicks, so notInterest cannot fire while this is off.
		tv_report1.setEnabled(enabled);
		return this;
	}

	public MoreDialog setWrongEnabled(boolean enabled) {
		// Same for report2 and wrong.
		tv_report2.setEnabled(enabled);
		return this;
	}

	public void show() {
		dialog.show();
	}
	
	public void dismiss() {
		dialog.dismiss();
	}

	@Override
	public void onClick(View v) {
		// Runs for all three ids before the branch, so each choice closes the sheet even when
		// event is not called.
		dialog.dismiss();
		if (v.getId() == R.id.report1) {
			// event is read at click time, so setEvent must be called before either report choice
			// can be tapped.
			event.notInterest();
		}else if (v.getId() == R.id.report2) {
			event.wrong();
		}else if (v.getId() == R.id.exit) {
		}
	}

}
