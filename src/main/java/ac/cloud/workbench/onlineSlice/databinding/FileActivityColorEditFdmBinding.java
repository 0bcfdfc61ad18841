/*
 * Holds typed references to the views of the file_activity_color_edit_fdm layout, so callers reach
 * them through fields instead of repeated id lookups. Both inflate overloads build that layout and
 * pass its root to bind. bind can also be called directly on a view inflated elsewhere. It looks
 * up nine child ids in a fixed order, stops at the first one that is absent, and otherwise hands
 * every view to the constructor. The object keeps nothing beyond these final references, and
 * getRoot returns the RelativeLayout that bind received.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;
import ac.cloud.workbench.onlineSlice.view.MultiColorEditBottomView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so inflating the layout again means
 * creating a new binding.
 */
public final class FileActivityColorEditFdmBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final AppCompatImageView imgColorNext;

  @NonNull
  public final AppCompatImageView imgColorReset;

  /**
   * The declared type is a project view class, so the view at R.id.layoutAllParam must be a
   * MultiColorEditBottomView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MultiColorEditBottomView layoutAllParam;

  @NonNull
  public final LinearLayout llColorType;

  @NonNull
  public final AppCompatImageView modelReset;

  @NonNull
  public final SwitchCompat swSingleColor;

  @NonNull
  public final TextView txtTitle;

  public FileActivityColorEditFdmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull FrameLayout containerView,
      @NonNull AppCompatImageView imgColorNext, @NonNull AppCompatImageView imgColorReset,
      @NonNull MultiColorEditBottomView layoutAllParam, @NonNull LinearLayout llColorType,
      @NonNull AppCompatImageView modelReset, @NonNull SwitchCompat swSingleColor,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.containerView = containerView;
    this.imgColorNext = imgColorNext;
    this.imgColorReset = imgColorReset;
    this.layoutAllParam = layoutAllParam;
    this.llColorType = llColorType;
    this.modelReset = modelReset;
    this.swSingleColor = swSingleColor;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileActivityColorEditFdmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileActivityColorEditFdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. The addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.file_activity_color_edit_fdm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileActivityColorEditFdmBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.img_color_next;
      AppCompatImageView imgColorNext = ViewBindings.findChildViewById(rootView, id);
      if (imgColorNext == null) {
        break missingId;
      }

      id = R.id.img_color_reset;
      AppCompatImageView imgColorReset = ViewBindings.findChildViewById(rootView, id);
      if (imgColorReset == null) {
        break missingId;
      }

      id = R.id.layoutAllParam;
      MultiColorEditBottomView layoutAllParam = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllParam == null) {
        break missingId;
      }

      id = R.id.ll_color_type;
      LinearLayout llColorType = ViewBindings.findChildViewById(rootView, id);
      if (llColorType == null) {
        break missingId;
      }

      id = R.id.model_reset;
      AppCompatImageView modelReset = ViewBindings.findChildViewById(rootView, id);
      if (modelReset == null) {
        break missingId;
      }

      id = R.id.sw_single_color;
      SwitchCompat swSingleColor = ViewBindings.findChildViewById(rootView, id);
      if (swSingleColor == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new FileActivityColorEditFdmBinding((RelativeLayout) rootView, backImage, containerView,
          imgColorNext, imgColorReset, layoutAllParam, llColorType, modelReset, swSingleColor,
          txtTitle);
    }
    // Only the first missing id in lookup order is reported. If back_image and txt_title are both
    // absent, id still holds R.id.back_image, and getResourceName turns it into a
    // package:id/back_image style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
