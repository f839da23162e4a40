/*
 * Base activity for the app that sends volume keys to media volume, injects dependencies from the
 * application component, and destroys the status-bar configuration on destroy. On a down press it
 * hides the soft keyboard and clears focus when an exempt EditText has focus and the press lands
 * outside every exempt view. Subclasses choose those views by overriding getExcludeViews and
 * getExcludeViewIds; both return null by default, which turns the behaviour off. Once views are
 * ready it calls initData2 and then initView, two empty hooks for subclasses.
 */
package com.brinofen.imclass.app.ui.base;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.gyf.barlibrary.ImmersionBar;
import com.brinofen.imclass.LiveApplication;
import com.brinofen.imclass.app_base.data.util.AppUtils;
import com.brinofen.imclass.di.AppComponent;

import org.androidannotations.annotations.EActivity;

@EActivity
public abstract class BaseActivity extends com.brinofen.imclass.app_base.data.ui.base.BaseActivity {

    /**
     * Holds the simple name of the runtime class, so a subclass instance gets the subclass name.
     */
    protected String tag2 = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the hardware volume keys adjust the music stream while this
        // screen is shown.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        super.onCreate(savedInstanceState);
    }

    public void initData2() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2049 && resultCode == RESULT_OK) {
            data.getStringExtra("question_id");
        }

    }

    @Override
    protected void onInjected() {
        //做一些Activity的注入使用, 使用getAppComponent()
        getAppComponent().inject(this);
        // Injection runs before the superclass step, so injected fields are already set when it
        // continues.
        super.onInjected();
    }

    @Override
    protected void onViewsReady() {
        super.onViewsReady();
        // The data hook runs before the view hook, so initView can use whatever initData2
        // prepared.
        initData2();
        initView();
    }


    protected void initView() {

    }

    /**
     * Activity使用的是LiveApplication获得的app组件
     */
    protected AppComponent getAppComponent() {
        return LiveApplication.getAppComponent();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        /**
         * 这里的作用是在BaseAcitivty销毁的时候，
         * 立即销毁当前的BarConfig
         */
        ImmersionBar.with(this).destroy();
    }

    /**
     * Clears focus only when the view's id matches one of ids; a null view or a null or empty id
     * list does nothing.
     */
    public void clearFocusByIds(View view, int... ids) {
        if (view == null || ids == null || ids.length <= 0) {
            return;
        }
        for (int id : ids) {
            if (view.getId() == id) {
                view.clearFocus();
                return;
            }
        }

    }

    /**
     * A null view fails the instanceof test and yields false, as does an EditText whose id is not
     * listed.
     */
    public boolean isEditTextWithIds(View view, int... ids) {
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            for (int id : ids) {
                if (editText.getId() == id) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Checks the event's x and y against each view's top-left corner on screen. The bounds are
     * strict, so a view at x=100 with width 200 matches only 100 < x < 300. Returns true on the
     * first hit and false for null or empty input.
     */
    public boolean isTouchInsideViews(View[] views, MotionEvent event) {
        if (views == null || views.length == 0) {
            return false;
        }

        //判断点击的位置在哪一个view上面

        for (View view : views) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            if (event.getX() > x && event.getX() < (x + view.getWidth())
                    && event.getY() > y && event.getY() < (y + view.getHeight())) {
                return true;
            }
        }
        return false;
    }

    public boolean isTouchInsideViewIds(int[] viewIds, MotionEvent event) {
        // One location buffer is reused for every view, and ids with no view in this layout are
        // skipped.
        int[] location = new int[2];
        for (int id : viewIds) {
            View view = findViewById(id);
            if (view != null) {
                view.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                if (event.getX() > x && event.getX() < (x + view.getWidth())
                        && event.getY() > y && event.getY() < (y + view.getHeight())) {
                    return true;
                }
            }
        }


        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked; moves and ups go straight to normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 点击到不需要特殊处理的view上直接放行
            View[] views = getExcludeViews();
            // A press on an exempt view skips all keyboard handling.
            if (isTouchInsideViews(views, ev)) {
                return super.dispatchTouchEvent(ev);
            }

            // 点击到不需要特殊处理的view上直接放行
            int[] ids = getExcludeViewIds();
            if (ids != null && ids.length != 0) {
                // 只在非法区域点击才进行处理
                View view = getCurrentFocus();
                // Keyboard handling applies only when the focused view is an EditText listed in
                // the exempt ids; a null focus yields false.
                if (isEditTextWithIds(view, getExcludeViewIds())) {

                    //  如果没有操作 EditText及其附带的控件等, 隐藏输入法并清空editText的焦点

                    if (!isTouchInsideViewIds(getExcludeViewIds(), ev)) {
                        //点击其他区域
                        AppUtils.hideKeyboard(this);
                        // Focus is cleared only from the focused view, and the event still falls
                        // through to normal dispatch below.
                        clearFocusByIds(view, getExcludeViewIds());
                    } else {
                        return super.dispatchTouchEvent(ev);
                    }
                }
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The default of null exempts no ids, so the EditText branch in dispatchTouchEvent is skipped.
     */
    public int[] getExcludeViewIds() {
        return null;
    }

    public View[] getExcludeViews() {
        return null;
    }

    /**
     * Views that are not attached have no window token and are skipped.
     */
    public void hideKeyboard(View... views) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        for (int i = 0; i < views.length; i++) {
            if (views[i].getWindowToken() != null) {
                imm.hideSoftInputFromWindow(views[i].getWindowToken(), 0);
            }
        }
    }
}
