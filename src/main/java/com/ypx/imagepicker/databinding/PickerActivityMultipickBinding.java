/*
 * Binds the multi-pick activity layout: a RelativeLayout root with the title and bottom bar
 * containers, two recycler views, a time label and a mask view. inflate produces the tree and
 * passes it to bind. bind resolves the six children in order and hands them to the constructor.
 * Any missing child aborts with a NullPointerException that carries its resource name.
 */
package com.ypx.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ypx.imagepicker.R;

public final class PickerActivityMultipickBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomBarContainer;

  /**
   * This field is bound from mRecyclerView. setRecyclerView below is a second, separate
   * RecyclerView from mSetRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView setRecyclerView;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView timeText;

  /**
   * This field is a plain View, so the view under v_masker can be any class.
   */
  @NonNull
  public final View vMasker;

  /**
   * The constructor assigns the fields directly, with no null checks. bind is the route that
   * guarantees every view was found.
   */
  public PickerActivityMultipickBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomBarContainer, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView setRecyclerView, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView timeText, @NonNull View vMasker) {
    this.rootView = rootView;
    this.bottomBarContainer = bottomBarContainer;
    this.recyclerView = recyclerView;
    this.setRecyclerView = setRecyclerView;
    this.titleBarContainer = titleBarContainer;
    this.timeText = timeText;
    this.vMasker = vMasker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerActivityMultipickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the binding's root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityMultipickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the manual addView below, so the inflater only uses parent for layout
    // params. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.picker_activity_multipick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityMultipickBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves the failing id in place for the error
    // message below.
    missingId: {
      id = R.id.bottomBarContainer;
      FrameLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // Both recycler views are looked up as RecyclerView, so any subclass placed under these ids
      // also binds.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mSetRecyclerView;
      RecyclerView setRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (setRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBarContainer;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // findChildViewById casts without a check, so a non-TextView under tv_time throws a
      // ClassCastException here instead of reaching the break.
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.v_masker;
      View vMasker = ViewBindings.findChildViewById(rootView, id);
      if (vMasker == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and the remaining views go in the constructor's
      // parameter order.
      return new PickerActivityMultipickBinding((RelativeLayout) rootView, bottomBarContainer,
          recyclerView, setRecyclerView, titleBarContainer, timeText, vMasker);
    }
    // If the id itself has no resource, getResourceName throws Resources.NotFoundException before
    // the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
