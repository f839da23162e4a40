/*
 * Shows a centered message dialog with one button whose text the caller sets. Clicking the button
 * closes the dialog and calls Event.ok. builder() creates the views and the Dialog, so it must run
 * before setMsg, setButton, the cancel setters and show. There is no dismiss listener, so closing
 * the dialog with back or an outside touch calls nothing on the event.
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import torvonor.iosdialog.R;

public class LiveEndDialog {
	private Context context;
	private Dialog dialog;
	private TextView txt_msg;
	private TextView tv_ok;
	private Event event;

	public LiveEndDialog(Context context) {
		this.context = context;
	}

	public LiveEndDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.live_end_dialog, null);

		// 获取自定义Dialog布局中的控件
		txt_msg = (TextView) view.findViewById(R.id.txt_msg);
		tv_ok = (TextView) view.findViewById(R.id.prompt_btn);
		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		
		initEvent();

		return this;
	}

	private void initEvent() {
		tv_ok.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The dialog closes before ok runs, so the receiver can go on without this dialog
				// still on screen.
				dialog.dismiss();
				// event is read at click time, so setEvent must be called before the button can be
				// tapped.
				event.ok();
			}
		});

		
	}
	public interface Event {
		void ok();
	}
	
	public LiveEndDialog setEvent(Event event) {
		this.event = event;
		return this;
	}

	/**
	 * 设置Msg
	 */
	public LiveEndDialog setMsg(String msg) {
		txt_msg.setText(msg);
		return this;
	}

	/**
	 * 设置按钮
	 */
	public LiveEndDialog setButton(String text) {
		tv_ok.setText(text);
		return this;
	}

	/**
	 * 设置是否可取消
	 */
	public LiveEndDialog setCancelable(boolean cancel) {
		// With cancelable false, back no longer closes the dialog, and the button becomes the only
		// way to close it through this class.
		dialog.setCancelable(cancel);
		return this;
	}

	public LiveEndDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	/**
	 * 显示窗口
	 */
	public void show() {
		dialog.show();
	}
}
