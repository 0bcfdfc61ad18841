// Stand-in for YPX ImagePicker (com.ypx.yimagepicker:androidx), not served here: only what this app calls.
package com.ypx.imagepicker.views;

/**
 * Colours and parts of the picker screens that a presenter chooses. This stand-in picks through
 * the system's own picker and camera, so only the preview background and the provider are used;
 * the other settings have no effect.
 */
public class PickerUiConfig {
    private int previewBackgroundColor = 0xFF000000;
    private PickerUiProvider pickerUiProvider = new PickerUiProvider();

    public void setThemeColor(int themeColor) {
    }

    public void setShowStatusBar(boolean showStatusBar) {
    }

    public void setStatusBarColor(int statusBarColor) {
    }

    public void setPickerBackgroundColor(int color) {
    }

    public int getPreviewBackgroundColor() {
        return previewBackgroundColor;
    }

    public void setPreviewBackgroundColor(int color) {
        previewBackgroundColor = color;
    }

    public void setFolderListOpenBackgroundColor(int color) {
    }

    public void setFolderListOpenDirection(int direction) {
    }

    public void setFolderListOpenMaxMargin(int margin) {
    }

    public void setSingleCropBackgroundColor(int color) {
    }

    public PickerUiProvider getPickerUiProvider() {
        return pickerUiProvider;
    }

    public void setPickerUiProvider(PickerUiProvider provider) {
        pickerUiProvider = provider;
    }
}
