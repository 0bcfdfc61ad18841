/*
 * Turns the slice_file_list_info_view layout into typed view references. inflate builds the view
 * tree and hands it to bind. bind looks up each required child by id and either builds the holder
 * or throws, naming the first missing id. With attachToParent true, the root is added to parent
 * only after inflation, so parent must then be non-null. getRoot returns the same root view that
 * bind was given, cast to ConstraintLayout.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed holder for the views of the slice_file_list_info_view layout. Every field is a required child found once
 * by bind.
 */
public final class SliceFileListInfoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSlice;

  @NonNull
  public final RecyclerView rvSlice;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private SliceFileListInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutSlice, @NonNull RecyclerView rvSlice, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutSlice = layoutSlice;
    this.rvSlice = rvSlice;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceFileListInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceFileListInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and it returns the
    // inflated root itself rather than parent, so bind receives the layout root.
    View root = inflater.inflate(R.layout.slice_file_list_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceFileListInfoViewBinding bind(@NonNull View rootView) {
    // The first child that is missing ends the block; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.layout_slice;
      // findChildViewById searches the descendants of rootView; a null result means the inflated
      // layout has no view with this id.
      ConstraintLayout layoutSlice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlice == null) {
        break missingId;
      }

      id = R.id.rv_slice;
      RecyclerView rvSlice = ViewBindings.findChildViewById(rootView, id);
      if (rvSlice == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the root given to bind to be this layout's ConstraintLayout; any other
      // root type throws ClassCastException here.
      return new SliceFileListInfoViewBinding((ConstraintLayout) rootView, layoutSlice, rvSlice, tvMore, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing list is
    // reported with a name ending in id/rv_slice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
