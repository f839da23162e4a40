/*
 * Shows a message with accept and refuse buttons and routes the taps and the closing of the dialog
 * to a ChooseEvent. builder() must run before any setter or show(), since it inflates the views
 * and creates the Dialog. The event must be set before the dialog can close, because the dismiss
 * listener calls it on every close.
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import torvonor.iosdialog.R;

public class MultiLineDialog {
	private Context context;
	private Dialog dialog;
	private TextView tv_accept;
	private TextView tv_refuse;
	private TextView txt_msg;
	private ChooseEvent event;

	public MultiLineDialog(Context context) {
		this.context = context;

		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
	}

	public MultiLineDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(
				R.layout.multi_line_dialog, null);

		// 获取自定义Dialog布局中的控件
		txt_msg = (TextView) view.findViewById(R.id.txt_msg);
		tv_refuse = (TextView) view.findViewById(R.id.tv_refuse);
		tv_accept = (TextView) view.findViewById(R.id.tv_accept);

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);

		initEvent();

		return this;
	}

	private void initEvent() {
		// Runs on every close, whether a button was tapped or not. A tap therefore gives ok() or
		// cancel() first and onDismiss() after, while a back press or outside touch gives only
		// onDismiss().
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				event.onDismiss();
			}
		});
		// Here the callback runs before dismiss(), so the dialog is still open while ok() or
		// cancel() executes.
		tv_accept.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				event.ok();
				dialog.dismiss();
			}
		});

		tv_refuse.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				event.cancel();
				dialog.dismiss();
			}
		});
	}

	public MultiLineDialog setLinkMicAcceptEvent(ChooseEvent e) {
		this.event = e;
		return this;
	}

	public MultiLineDialog setMsg(String msg) {
		txt_msg.setText(msg);
		return this;
	}

	public MultiLineDialog setPostiveButton(String msg) {
		tv_accept.setText(msg);
		return this;
	}

	public MultiLineDialog setNagetiveButton(String msg) {
		tv_refuse.setText(msg);
		return this;
	}

	/**
	 * Sets both flags to the same value; a later setCanceledOnTouchOutside call can still override
	 * the outside-touch part.
	 */
	public MultiLineDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public MultiLineDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public void show() {
		dialog.show();
	}

	public interface ChooseEvent {
		public void ok();

		public void cancel();

		public void onDismiss();

	}
}
