// Stand-in for RatioLayout's RatioRelativeLayout (net.soulwolf.widget.ratiolayout): a
// RelativeLayout that, once given a ratio, sizes one side from the other.
package net.soulwolf.widget.ratiolayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import net.soulwolf.widget.ratiolayout.RatioDatumMode;

public class RatioRelativeLayout extends RelativeLayout {
    private RatioDatumMode datumMode;
    private float widthRatio;
    private float heightRatio;

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps width:height at widthRatio:heightRatio, measuring from the datum side. */
    public void setRatio(RatioDatumMode datumMode, float widthRatio, float heightRatio) {
        this.datumMode = datumMode;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (datumMode == RatioDatumMode.DATUM_WIDTH && widthRatio > 0) {
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * heightRatio / widthRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else if (datumMode == RatioDatumMode.DATUM_HEIGHT && heightRatio > 0) {
            int width = (int) (MeasureSpec.getSize(heightMeasureSpec) * widthRatio / heightRatio);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
