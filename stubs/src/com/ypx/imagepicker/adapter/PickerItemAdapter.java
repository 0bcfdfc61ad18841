// Stand-in for YPX ImagePicker (com.ypx.yimagepicker:androidx), not served here: only what this app calls.
package com.ypx.imagepicker.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** The picker screen's grid adapter, as handed to the presenter's interceptItemClick. */
public abstract class PickerItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
