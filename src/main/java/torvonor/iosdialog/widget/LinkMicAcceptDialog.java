/*
 * Shows a centered prompt with a title, a message and accept and refuse buttons, and the caller
 * sets all of their texts. Each button closes the dialog and then reports the choice to
 * LinkMicAcceptEvent. builder() creates the views and the Dialog, so it must run before any
 * setter, reset or show. The dialog keeps the default window placement and has no dismiss
 * listener, so closing it with back or an outside touch reports nothing to the event.
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.TextView;

import torvonor.iosdialog.R;

public class LinkMicAcceptDialog {
	private Context context;
	private Dialog dialog;
	private TextView txt_title;
	private TextView txt_msg;
	private TextView tv_refuse;
	private TextView tv_accept;
	private LinkMicAcceptEvent event;

	// ---------------构造函数------------------

	public LinkMicAcceptDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
	}

	// --------------初始化alertDialog------------
	public LinkMicAcceptDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.choose_dialog, null);

		// 获取自定义Dialog布局中的控件
		txt_title = (TextView) view.findViewById(R.id.txt_title);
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
		tv_accept.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the event is called, so the receiver may show
				// another dialog without this one still being up.
				dialog.dismiss();
				// event is read at click time, so setLinkMicAcceptEvent must be called before the
				// user can tap a button.
				event.linkMicAccept();
			}
		});

		tv_refuse.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				event.linkMicRefuse();
			}
		});
		
	}
	public interface LinkMicAcceptEvent {
		void linkMicAccept();
		void linkMicRefuse();
	}
	public void reset() {
		// Closes the dialog without calling either event method, unlike the two buttons.
		dialog.dismiss();
	}
	public LinkMicAcceptDialog setLinkMicAcceptEvent(LinkMicAcceptEvent event) {
		this.event = event;
		return this;
	}

	/**
	 * 设置标题
	 */
	public LinkMicAcceptDialog setTitle(String title) {
		txt_title.setText(title);
		return this;
	}

	/**
	 * 设置Msg
	 */
	public LinkMicAcceptDialog setMsg(String msg) {
		txt_msg.setText(msg);
		return this;
	}

	/**
	 * 设置确定按钮
	 */
	public LinkMicAcceptDialog setPostiveButton(String text) {
		// Sets the text of tv_accept, whose click calls linkMicAccept.
		tv_accept.setText(text);
		return this;
	}

	/**
	 * 设置取消按钮
	 */
	public LinkMicAcceptDialog setNagetiveButton(String text) {
		// Sets the text of tv_refuse, whose click calls linkMicRefuse.
		tv_refuse.setText(text);
		return this;
	}

	/**
	 * 设置是否可取消
	 */
	public LinkMicAcceptDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public LinkMicAcceptDialog setCanceledOnTouchOutside(boolean cancel) {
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
