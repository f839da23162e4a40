/*
 * Shows a dialog anchored to the bottom of the screen, with a text field and a go control. When go
 * is clicked it passes the typed code, upper-cased, to the registered Event. The constructor only
 * keeps the context and the default display. builder() inflates the layout, creates the Dialog and
 * attaches the listeners, so it must run before setCancelable, setCanceledOnTouchOutside, show or
 * dismiss. Every dismissal of the dialog is forwarded to Event.onDismiss.
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import torvonor.iosdialog.R;

public class InputCodeDialog implements OnClickListener {
	private Context context;
	private Dialog dialog;
	private TextView go;
	private EditText editText;
	private Display display;
	public Event event;

	public InputCodeDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		this.display = windowManager.getDefaultDisplay();
	}

	public InputCodeDialog builder() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_input_code, null);
		// Gives the content the full display width so the sheet spans the bottom edge of the
		// screen.
		view.setMinimumWidth(display.getWidth());
		go = (TextView) view.findViewById(R.id.go);
		editText = (EditText) view.findViewById(R.id.editText);
		dialog = new Dialog(context, R.style.SeekBarDialogStyle);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		// Bottom-left gravity with x and y set to 0 keeps the window flush against the bottom of
		// the screen.
		dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		lp.y = 0;
		dialogWindow.setAttributes(lp);
		initEnent();
		return this;
	}

	private void initEnent() {
		go.setOnClickListener(this);
		dialog.setOnDismissListener(new OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				// event is read when the dismissal happens, so setEvent may come after builder()
				// but must come before the dialog closes.
				event.onDismiss();
			}
		});
	}


	public interface Event {
		void compelete(String code);
		void onDismiss();
	}
	
	public InputCodeDialog setEvent(Event event) {
		this.event = event;
		return this;
	}
	
	public InputCodeDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}
	
	public InputCodeDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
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
		// go is the only view wired to this listener. Clicking it does not close the dialog, so
		// the receiver must call dismiss() itself.
		if (v.getId() == R.id.go) {
			// The text is upper-cased with the default locale, so "ab12" is delivered as "AB12".
			event.compelete(editText.getText().toString().toUpperCase());
		}
	}
}
