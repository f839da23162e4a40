// Stand-in for RatioLayout's RatioDatumMode (net.soulwolf.widget.ratiolayout): which side a ratio
// layout keeps, the other side following the ratio.
package net.soulwolf.widget.ratiolayout;

public enum RatioDatumMode {
    DATUM_WIDTH,
    DATUM_HEIGHT
}
