/*
 * Wraps the fragment-wrapper layout: a RelativeLayout root that holds a fragment container and a
 * status-bar view. inflate builds it and bind resolves the two children by id. If either child is
 * missing, bind throws with its resource name.
 */
package com.ypx.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ypx.imagepicker.R;

public final class PickerActivityFragmentWrapperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This field is typed as a plain View, so any view class under mStatusBar binds without a cast
   * failure.
   */
  @NonNull
  public final View statusBar;

  public PickerActivityFragmentWrapperBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull View statusBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerActivityFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding, because no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params. Attaching happens in
    // the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.picker_activity_fragment_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityFragmentWrapperBinding bind(@NonNull View rootView) {
    int id;
    // The container is looked up before the status bar. If both are missing, only the container's
    // id is reported.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.mStatusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root fails here even
      // when both children were found.
      return new PickerActivityFragmentWrapperBinding((RelativeLayout) rootView, fragmentContainer,
          statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat on the resource name, so it reads as the fixed prefix
    // followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
