/*
 * Binds the multi-crop activity layout, whose root is a RelativeLayout holding thirteen required
 * children. These include the title and bottom bar containers, the crop area, two recycler views,
 * masks and a state button. inflate creates the tree, and bind resolves each child in a fixed
 * order. bind then builds the binding through the constructor, whose parameter order must match
 * the order bind passes them in. The first child not found stops binding with a
 * NullPointerException that names its id.
 */
package com.ypx.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ypx.imagepicker.R;
import com.ypx.imagepicker.widget.TouchRecyclerView;

public final class PickerActivityMultiCropBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomBarContainer;

  @NonNull
  public final RelativeLayout cropLayout;

  @NonNull
  public final FrameLayout cropContainer;

  /**
   * This field is typed as a plain View, so whatever view class sits under mImageSetMasker is
   * accepted.
   */
  @NonNull
  public final View imageSetMasker;

  @NonNull
  public final RecyclerView imageSetRecyclerView;

  @NonNull
  public final LinearLayout invisibleContainer;

  /**
   * Unlike imageSetRecyclerView, this field uses the TouchRecyclerView subclass, so the view under
   * mRecyclerView must be that class or the bind assignment throws.
   */
  @NonNull
  public final TouchRecyclerView recyclerView;

  @NonNull
  public final TextView fullOrGapText;

  @NonNull
  public final ImageButton stateButton;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final FrameLayout titleBarContainer2;

  @NonNull
  public final RelativeLayout topView;

  /**
   * This is also a plain View, bound from the v_mask id.
   */
  @NonNull
  public final View vMask;

  /**
   * The constructor stores its arguments without checking them. Only bind checks that no view is
   * null, so a direct caller must pass them in this exact order.
   */
  public PickerActivityMultiCropBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomBarContainer, @NonNull RelativeLayout cropLayout,
      @NonNull FrameLayout cropContainer, @NonNull View imageSetMasker,
      @NonNull RecyclerView imageSetRecyclerView, @NonNull LinearLayout invisibleContainer,
      @NonNull TouchRecyclerView recyclerView, @NonNull TextView fullOrGapText,
      @NonNull ImageButton stateButton, @NonNull FrameLayout titleBarContainer,
      @NonNull FrameLayout titleBarContainer2, @NonNull RelativeLayout topView,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.bottomBarContainer = bottomBarContainer;
    this.cropLayout = cropLayout;
    this.cropContainer = cropContainer;
    this.imageSetMasker = imageSetMasker;
    this.imageSetRecyclerView = imageSetRecyclerView;
    this.invisibleContainer = invisibleContainer;
    this.recyclerView = recyclerView;
    this.fullOrGapText = fullOrGapText;
    this.stateButton = stateButton;
    this.titleBarContainer = titleBarContainer;
    this.titleBarContainer2 = titleBarContainer2;
    this.topView = topView;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerActivityMultiCropBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root is returned unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityMultiCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only shapes the layout params. If attachToParent is
    // true and parent is null, the NullPointerException comes from the addView call below.
    View root = inflater.inflate(R.layout.picker_activity_multi_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityMultiCropBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups below each assign id first, so a break leaves id pointing at the
    // missing view. A layout that lacks several of these views reports only the first one in this
    // order.
    missingId: {
      id = R.id.bottomBarContainer;
      // findChildViewById returns null when nothing under the root carries the id, and that
      // triggers the break.
      FrameLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.mCropLayout;
      RelativeLayout cropLayout = ViewBindings.findChildViewById(rootView, id);
      if (cropLayout == null) {
        break missingId;
      }

      // The field name cropContainer comes from the id mCroupContainer. Renaming that id in the
      // layout means changing this lookup too.
      id = R.id.mCroupContainer;
      FrameLayout cropContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropContainer == null) {
        break missingId;
      }

      id = R.id.mImageSetMasker;
      View imageSetMasker = ViewBindings.findChildViewById(rootView, id);
      if (imageSetMasker == null) {
        break missingId;
      }

      id = R.id.mImageSetRecyclerView;
      RecyclerView imageSetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageSetRecyclerView == null) {
        break missingId;
      }

      id = R.id.mInvisibleContainer;
      LinearLayout invisibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (invisibleContainer == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // The generic lookup casts without a check, so a view of another class under mRecyclerView
      // throws a ClassCastException on this assignment rather than taking the break.
      TouchRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mTvFullOrGap;
      TextView fullOrGapText = ViewBindings.findChildViewById(rootView, id);
      if (fullOrGapText == null) {
        break missingId;
      }

      id = R.id.stateBtn;
      ImageButton stateButton = ViewBindings.findChildViewById(rootView, id);
      if (stateButton == null) {
        break missingId;
      }

      id = R.id.titleBarContainer;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // titleBarContainer and titleBarContainer2 are separate ids, and both must be present.
      id = R.id.titleBarContainer2;
      FrameLayout titleBarContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer2 == null) {
        break missingId;
      }

      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the lookup order, except for
      // the root. The root must be a RelativeLayout for the cast to succeed.
      return new PickerActivityMultiCropBinding((RelativeLayout) rootView, bottomBarContainer,
          cropLayout, cropContainer, imageSetMasker, imageSetRecyclerView, invisibleContainer,
          recyclerView, fullOrGapText, stateButton, titleBarContainer, titleBarContainer2, topView,
          vMask);
    }
    // This point is reached only after a break. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
