package com.brinofen.imclass.app_base.data.util.refresh;

import android.view.View;

public interface SwipeRefresher {

    /**
     * 滑动状态的改变
     * @param state 状态
     * @param offset 头或脚被滑动的距离
     * @param stopThreshold 应该停在的位置
     */
    void onSwipeStateChanged(SwipeState state, int offset, int stopThreshold);

    /**
     * 设置实现了该控件的外部 View 的内边距
     */
    void setPadding(int left, int top, int right, int bottom);

    /**
     * 获取控件对应的头 View
     */
    View getHeaderView();

    /**
     * 获取控件对应的头 View 的高
     */
    int getHeaderHeight();

    /**
     * 获取控件对应的脚 View
     */
    View getFooterView();

    /**
     * 获取控件对应的尾 View 的高
     */
    int getFooterHeight();

    /**
     * HEAD states belong to pull-down and FOOT states to pull-up. The footer has no over or
     * threshold state.
     */
    enum SwipeState{

        SWIPE_HEAD_OVER, //滑动超出最大范围
        SWIPE_HEAD_TOAST, //滑动到指定的刷新范围
        SWIPE_HEAD_LOADING, //头部刷新
        SWIPE_HEAD_COMPLETE_OK, //头部刷新成功
        SWIPE_HEAD_COMPLETE_ERROR, //头部刷新失败

        SWIPE_FOOT_LOADING, //底部刷新
        SWIPE_FOOT_COMPLETE_OK, //底部刷新完成(成功)
        SWIPE_FOOT_COMPLETE_ERROR, //底部刷新完成（失败）
    }

    /**
     * SWIPE_NONE turns off both directions.
     */
    enum SwipeMode{
        SWIPE_BOTH, //支持上拉下拉
        SWIPE_ONLY_REFRESH, //只支持下拉
        SWIPE_ONLY_LOADINN, //只支持上拉
        SWIPE_NONE, //不支持上拉下拉

    }
}
