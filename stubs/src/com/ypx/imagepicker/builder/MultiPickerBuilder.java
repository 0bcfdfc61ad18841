// Stand-in for YPX ImagePicker (com.ypx.yimagepicker:androidx), not served here: only what this app calls.
package com.ypx.imagepicker.builder;

import android.app.Activity;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/**
 * Settings of a pick. The pick itself goes through the system's picker, so the settings of the
 * picker screen (columns, camera cell, preview, original toggle, video rules) have no effect here.
 */
public class MultiPickerBuilder {
    private final IPickerPresenter presenter;
    private final BaseSelectConfig selectConfig = new BaseSelectConfig();
    private final CropConfig cropConfig = new CropConfig();
    private ArrayList<ImageItem> lastImageList = new ArrayList<>();

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        selectConfig.setMaxCount(maxCount);
        return this;
    }

    public MultiPickerBuilder mimeTypes(MimeType... mimeTypes) {
        return mimeTypes(EnumSet.copyOf(Arrays.asList(mimeTypes)));
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        selectConfig.setMimeTypes(mimeTypes);
        return this;
    }

    /** Items picked before: they stay in the result, ahead of the new ones, within the max count. */
    public <T> MultiPickerBuilder setLastImageList(ArrayList<T> imageList) {
        lastImageList = ImagePicker.transitArray(imageList);
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
        return this;
    }

    public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean singlePickImageOrVideoType) {
        return this;
    }

    public MultiPickerBuilder cropRectMinMargin(int margin) {
        cropConfig.setCropRectMargin(margin);
        return this;
    }

    /** Has no effect here: cropped files are written to the app's cache. */
    public MultiPickerBuilder cropSaveInDCIM(boolean saveInDCIM) {
        return this;
    }

    public MultiPickerBuilder cropStyle(int style) {
        cropConfig.setCropStyle(style);
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        cropConfig.setCropRatio(x, y);
        return this;
    }

    public MultiPickerBuilder cropAsCircle() {
        cropConfig.setCircle(true);
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        ImagePicker.pickFromSystem(activity, presenter, selectConfig, lastImageList, null, listener);
    }

    /** Picks one image and crops it by the crop settings; the item's cropUrl is the cropped file. */
    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        selectConfig.setMaxCount(1);
        ImagePicker.pickFromSystem(activity, presenter, selectConfig, new ArrayList<>(), cropConfig, listener);
    }
}
