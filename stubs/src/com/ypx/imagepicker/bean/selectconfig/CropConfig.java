// Stand-in for YPX ImagePicker (com.ypx.yimagepicker:androidx), not served here: only what this app calls.
package com.ypx.imagepicker.bean.selectconfig;

/** How a picked photo is cropped: the width:height ratio, and whether the result is a circle. */
public class CropConfig {
    public static final int STYLE_FILL = 1;
    public static final int STYLE_GAP = 2;

    private int cropRatioX = 1;
    private int cropRatioY = 1;
    private boolean circle;

    public void setCropRatio(int x, int y) {
        cropRatioX = x;
        cropRatioY = y;
    }

    public int getCropRatioX() {
        return cropRatioX;
    }

    public int getCropRatioY() {
        return cropRatioY;
    }

    public boolean isCircle() {
        return circle;
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    /** Margin of the crop frame on a crop screen; the crop here has no screen, so it has no effect. */
    public void setCropRectMargin(int margin) {
    }

    /** STYLE_FILL or STYLE_GAP of a crop screen; no effect here, as the crop has no screen. */
    public void setCropStyle(int style) {
    }

    /** Background of the gap on a crop screen; no effect here, as the crop has no screen. */
    public void setCropGapBackgroundColor(int color) {
    }
}
