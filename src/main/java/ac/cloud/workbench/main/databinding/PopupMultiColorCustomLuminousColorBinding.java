/*
 * Binds the views of the popup_multi_color_custom_luminous_color layout to typed final fields, so
 * callers reach the header, preview, color list and text views without repeated lookups. Either
 * inflate overload inflates the layout and passes the new root to bind. bind looks up each
 * required child by id and builds the instance only when every one is found; otherwise it throws a
 * NullPointerException that names the first missing id. The fields never change after
 * construction.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.MultiColorLuminousPreviewView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupMultiColorCustomLuminousColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final MultiColorLuminousPreviewView luminousPreview;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rvColorList;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public PopupMultiColorCustomLuminousColorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout headerContainer,
      @NonNull MultiColorLuminousPreviewView luminousPreview,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView rvColorList,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.luminousPreview = luminousPreview;
    this.contentLayout = contentLayout;
    this.rvColorList = rvColorList;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMultiColorCustomLuminousColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMultiColorCustomLuminousColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching still lets the inflater build layout params
    // from that parent. It also returns the inflated root, which bind needs; attaching in this
    // call would return the parent instead. The caller must pass a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_multi_color_custom_luminous_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMultiColorCustomLuminousColorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The checks run in a fixed order, so when several views are absent only the first one reached
    // is reported. For example, if only tv_save is missing, the four earlier lookups succeed, id
    // is left at R.id.tv_save, and the message ends with that view's resource name.
    missingId: {
      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.luminous_preview;
      MultiColorLuminousPreviewView luminousPreview = ViewBindings.findChildViewById(rootView, id);
      if (luminousPreview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; no child
      // lookup is done for this field.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rv_color_list;
      RecyclerView rvColorList = ViewBindings.findChildViewById(rootView, id);
      if (rvColorList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupMultiColorCustomLuminousColorBinding((LinearLayout) rootView, headerContainer,
          luminousPreview, contentLayout, rvColorList, tvCancel, tvSave, tvSubtitle, tvTitle);
    }
    // This line is reached only through a break, so id still holds the lookup that returned null;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
