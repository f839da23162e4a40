/*
 * Builds a pull-to-refresh header from a layout and keeps its progress image and status text in
 * step with the swipe state it is told about. While the user drags, the image level follows the
 * drag distance. On loading, a self-reposting LevelAnimator cycles the image, and on completion it
 * is told to stop at its last frame. The last seen state is kept so the text is set only once per
 * state entry. No footer is supplied: the footer view is null and its height is 0.
 */
package com.brinofen.imclass.app_base.data.util.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinofen.imclass.app_base.R;

public class RefreshHeaderView implements SwipeRefresher {
    private Context context;
    private View headerView;
    private View overscrollView;
    private ImageView imageView;
    private TextView textView;
    private SwipeRefresher.SwipeState state;
    private boolean stateChanged;
    private LevelAnimator animator;

    RefreshHeaderView(Context context, ViewGroup parent) {
        this.context = context;
        headerView = LayoutInflater.from(this.context).inflate(R.layout.base_refresh_head, parent, false);
        overscrollView = headerView.findViewById(R.id.refresh_overscroll);
        imageView = headerView.findViewById(R.id.refresh_image);
        textView = headerView.findViewById(R.id.refresh_text);
    }

    @Override
    public View getHeaderView() {
        return headerView;
    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public int getHeaderHeight() {
        // The height comes from the overscroll child rather than the whole header, and reads 0
        // until that view has been laid out.
        return overscrollView.getHeight();
    }

    @Override
    public int getFooterHeight() {
        return 0;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {

    }

    @Override
    public void onSwipeStateChanged(SwipeState state, int deltaY, int height) {
        // This is compared before this.state is overwritten at the end of the method, so repeated
        // calls in the same state only update the image level.
        stateChanged = (state != this.state);
        switch (state) {
            case SWIPE_HEAD_TOAST:
                imageView.setImageLevel(computeImageLevel(deltaY, height));
                if (stateChanged)
                    textView.setText("下拉可以刷新");
                break;
            case SWIPE_HEAD_OVER:
                imageView.setImageLevel(computeImageLevel(deltaY, height));
                if (stateChanged)
                    textView.setText("松开立即刷新");
                break;
            case SWIPE_HEAD_LOADING:
                startLoadingAnimation();
                if (stateChanged)
                    textView.setText("数据更新中…");
                break;
            case SWIPE_HEAD_COMPLETE_OK:
                finishLoadingAnimation();
                if (stateChanged)
                    textView.setText("刷新完成");
                break;
            default:
                break;
            case SWIPE_HEAD_COMPLETE_ERROR:
                finishLoadingAnimation();
                if (stateChanged)
                    textView.setText("刷新失败");
                break;
        }
        this.state = state;
    }

    private int computeImageLevel(int deltaY, int height) {
        // Maps the drag distance past 120 px onto a level clamped to 0..16; with height 400,
        // deltaY 220 gives 40*100/400 = 10, deltaY 280 gives 16, and anything at or below 120
        // gives 0.
        return (int) Math.max(0, Math.min(16, 40f * (deltaY - 120) / height));
    }

    private void startLoadingAnimation() {
        // Cancelling first keeps a single animation running; an old animator that is already
        // queued also stops reposting, because it is no longer the current animator.
        cancelLoadingAnimation();
        // Starts from the drawable's current level, so the spin continues from where the drag left
        // the image.
        animator = new LevelAnimator(imageView.getDrawable().getLevel(), false);
        imageView.postOnAnimation(animator);
    }

    private void finishLoadingAnimation() {
        // The animation is not cut here; the animator keeps cycling until it reaches frame 34,
        // then stops reposting.
        if (animator != null)
            animator.finishing = true;
    }

    private void cancelLoadingAnimation() {
        imageView.removeCallbacks(animator);
        animator = null;
    }

    private class LevelAnimator implements Runnable {
        int level;
        boolean finishing;

        public LevelAnimator(int level, boolean finishing) {
            this.level = level;
            this.finishing = finishing;
        }

        @Override
        public void run() {
            // Levels cycle through 0..34; for example, a counter of 50 shows level 15.
            final int imageLevel = level++ % 35;
            imageView.setImageLevel(imageLevel);
            // Reposts every 20 ms only while this is still the current animator, and stops once it
            // is finishing and has just drawn the last frame (34).
            if (animator == this && (!finishing || imageLevel != 34))
                imageView.postOnAnimationDelayed(this, 20);
        }
    }
}
