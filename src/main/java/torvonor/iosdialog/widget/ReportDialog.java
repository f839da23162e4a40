/*
 * Shows a bottom sheet of report reasons and passes the chosen reason to a ReportEvent as an id
 * and a text. The constructor reads the default display so that builder() can stretch the sheet to
 * screen width. builder() inflates the view, creates the Dialog, pins its window to the
 * bottom-left corner and makes this object the click listener for all six reason rows and the exit
 * area. Every tap closes the sheet before onClick picks the reason.
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torvonor.iosdialog.R;

/**
 * Implements the click listener itself, so a single onClick can switch on the view id for all
 * seven tappable views.
 */
public class ReportDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;
    private TextView tv_report1;
    private TextView tv_report2;
    private TextView tv_report3;
    private TextView tv_report4;
    private TextView tv_report5;
    private TextView tv_report6;
    private TextView tv_title;
    private RelativeLayout exit;
    private Display display;

    /**
     * Public and also set through setReportEvent. It must be non-null before any reason row is
     * tapped, because onClick calls it directly.
     */
    public ReportEvent event;

    public ReportDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ReportDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_report, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        // 获取自定义Dialog布局中的控件
        tv_title = (TextView) view.findViewById(R.id.title);
        tv_report1 = (TextView) view.findViewById(R.id.report1);
        tv_report2 = (TextView) view.findViewById(R.id.report2);
        tv_report3 = (TextView) view.findViewById(R.id.report3);
        tv_report4 = (TextView) view.findViewById(R.id.report4);
        tv_report5 = (TextView) view.findViewById(R.id.report5);
        tv_report6 = (TextView) view.findViewById(R.id.report6);

        exit = (RelativeLayout) view.findViewById(R.id.exit);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // Bottom-left gravity with zero x and y offsets puts the window flush against the bottom
        // edge; with the screen-wide minimum width, the sheet spans the display.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        initEnent();

        return this;
    }

    private void initEnent() {
        tv_report1.setOnClickListener(this);
        tv_report2.setOnClickListener(this);
        tv_report3.setOnClickListener(this);
        tv_report4.setOnClickListener(this);
        tv_report5.setOnClickListener(this);
        tv_report6.setOnClickListener(this);
        exit.setOnClickListener(this);
    }

    public ReportDialog setReportEvent(ReportEvent e) {
        this.event = e;
        return this;
    }

    public ReportDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ReportDialog setCanceledOnTouchOutside(boolean cancel) {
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
        // Dismisses first for every view, so the exit area needs no branch of its own and closes
        // the sheet without calling the event.
        dialog.dismiss();
        int id = v.getId();
        if (id == R.id.report1) {
            // Rows 1 to 5 send the ids "0" to "4", each with a bilingual reason text; row 6 sends
            // the id "100" with an empty reason.
            event.report("0", "政治敏感 Politically sensitive content");
        } else if (id == R.id.report2) {
            event.report("1", "色情低俗 Sexually explicit content");
        } else if (id == R.id.report3) {
            event.report("2", "广告骚扰 Spam/Advertising");
        } else if (id == R.id.report4) {
            event.report("3", "人身攻击 Harrassment");
        } else if (id == R.id.report5) {
            event.report("4", "声音违规 Sound violation");
        } else if (id == R.id.report6) {
            event.report("100", "");
        } else if (id == R.id.exit) {
        }
    }


    public interface ReportEvent {
        public void report(String reportId, String reason);
    }

}
