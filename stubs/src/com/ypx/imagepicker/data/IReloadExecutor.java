// Stand-in for YPX ImagePicker (com.ypx.yimagepicker:androidx), not served here: only what this app calls.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.List;

/** Handed to the presenter's interceptItemClick: replaces the picker's selection. */
public interface IReloadExecutor {
    void reloadPickerWithList(List<ImageItem> selectedList);
}
