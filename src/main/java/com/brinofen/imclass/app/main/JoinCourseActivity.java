/*
 * The screen where the user types a course number to join a live room. Text changes enable the add
 * button once the input has at least six characters, and they show or hide a card holding the last
 * course number read from Prefs. Tapping the card copies that number into the input. The add
 * button passes the number and type to the injected presenter, which answers through onCourseAdded
 * or onCourseAddError. A successful join starts the live screen for a result, and on return the
 * stored number is read again to refresh the card.
 */
package com.brinofen.imclass.app.main;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brinofen.imclass.app.code.StatusCodes;
import com.brinofen.imclass.app.live.LiveActivity_;
import com.brinofen.imclass.app.main.contract.CourseActions;
import com.brinofen.imclass.app.main.di.DaggerMainComponent;
import com.brinofen.imclass.app.main.di.module.CourseModule;
import com.brinofen.imclass.app.ui.base.BaseActivity;
import com.brinofen.imclass.app_base.data.util.ToastUtils;
import com.brinofen.imclass.data.util.Prefs;
import com.brinofen.imclass.data.http.imclass.CourseBean;
import com.brinofen.imclassmini.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_join_course)
public class JoinCourseActivity extends BaseActivity implements CourseActions.AddCourseCallback {

    @ViewById(R.id.et_course_num)
    EditText courseNumInput;
    @ViewById(R.id.bt_add_course)
    Button addCourseButton;
    @ViewById(R.id.tv_curent_room)
    TextView currentRoomText;
    @ViewById(R.id.cv_curent_room)
    CardView currentRoomCard;
    /**
     * Filled by the Dagger injector during initComponent, so it is null until then.
     */
    CourseActions.ClickListener presenter;
    private boolean hasCurrentRoom;
    private String currentCourseNumber;
    /**
     * Cleared when the live room is launched, so that emptying the input does not bring the card
     * back. onActivityResult sets it again.
     */
    private boolean allowCardShow = true;
    /**
     * Sent unchanged with every add request.
     */
    private static String courseType = "2";
    private static String courseNumberKey = "courseNumber";
    /**
     * Shared by startForResult and the check in onActivityResult, so both must use this same
     * value.
     */
    public static int requestCode = 100;

    @Override
    protected void initComponent() {
        DaggerMainComponent.builder()
                .appComponent(getAppComponent())
                .courseModule(new CourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        courseNumInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Focus brings back a hidden card whenever a stored number exists, whatever
                    // the input currently holds.
                    if (hasCurrentRoom && currentRoomCard.getVisibility() == View.GONE) {
                        currentRoomCard.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        currentCourseNumber = Prefs.getString(courseNumberKey);
        if (!TextUtils.isEmpty(currentCourseNumber)) {
            currentRoomText.setText(currentCourseNumber);
            hasCurrentRoom = true;
        }
    }

    @TextChange(R.id.et_course_num)
    void onCourseNumChanged(CharSequence s, TextView tv, int before, int start, int count) {
        // For example, "12345" keeps the button disabled, while "123456" enables it and hides the
        // card. With fewer than six characters, the card shows only for an empty input when a
        // stored number exists and showing is allowed; for 1 to 5 characters it is hidden.
        if (s.length() >= 6) {
            if (currentRoomCard.getVisibility() == View.VISIBLE) {
                currentRoomCard.setVisibility(View.GONE);
            }
            addCourseButton.setEnabled(true);
        } else {
            if (s.length() == 0 && hasCurrentRoom && allowCardShow) {
                if (currentRoomCard.getVisibility() == View.GONE) {
                    currentRoomCard.setVisibility(View.VISIBLE);
                }
            } else {
                if (currentRoomCard.getVisibility() == View.VISIBLE) {
                    currentRoomCard.setVisibility(View.GONE);
                }
            }
            addCourseButton.setEnabled(false);
        }
    }

    /**
     * 移到输入框
     */
    @Click(R.id.cv_curent_room)
    void onCurrentRoomClick() {
        // setText fires onCourseNumChanged, so a stored number of six or more characters enables
        // the button and hides the card. Moving the cursor to the end lets the user keep typing
        // after the number.
        courseNumInput.setText(currentRoomText.getText().toString());
        courseNumInput.setSelection(courseNumInput.getText().length());
    }

    /**
     * 添加房间
     */
    @Click(R.id.bt_add_course)
    void onAddCourseClick() {
        // The button itself is handed to the presenter, and onCourseAddError re-enables it if it
        // has been left disabled.
        presenter.onCourseClick(addCourseButton, courseNumInput.getText().toString(), courseType);
    }

    /**
     * 启动房间后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reset for every result, not only this screen's request code, so the card can show again
        // after any return.
        allowCardShow = true;
        if (requestCode == JoinCourseActivity.requestCode) {
            // The live screen may have changed or removed the stored number, so it is read again
            // and the card state follows it.
            currentCourseNumber = Prefs.getString(courseNumberKey);
            if (!TextUtils.isEmpty(currentCourseNumber)) {
                currentRoomText.setText(currentCourseNumber);
                hasCurrentRoom = true;
            } else {
                currentRoomText.setText("");
                hasCurrentRoom = false;
            }
        }
    }

    @Override
    public void onCourseAdded(CourseBean course) {
        //跳转
        hideKeyboard(courseNumInput);
        // Set before clearing the input, so that the resulting length-0 text change keeps the card
        // hidden while the live screen opens.
        allowCardShow = false;
        courseNumInput.setText("");
        courseNumInput.clearFocus();
        // 成功
        LiveActivity_.intent(this)
                .roomName(course.room.roomName)
                .accessToken(course.accessToken)
                .createrIdentity(course.createrIdentity)
                .startForResult(requestCode);
    }

    @Override
    public void onCourseAddError(int code, String msg) {
        if (!addCourseButton.isEnabled()) {
            addCourseButton.setEnabled(true);
        }
        // Other codes show no toast and only re-enable the button.
        if (code == StatusCodes.CODE_ERROR_COURSE_NUM) {
            ToastUtils.showToastResId(R.string.hint_error_course_num);
        } else if (code == StatusCodes.CODE_ROOM_FULL) {
            ToastUtils.showToastResId(R.string.hint_room_is_full);
        }
    }
}
