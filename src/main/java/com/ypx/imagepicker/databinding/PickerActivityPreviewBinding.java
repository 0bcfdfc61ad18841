/*
 * Wraps the views of the picker_activity_preview layout so callers reach the preview panel and
 * view pager through fields instead of repeated lookups. Callers can inflate the layout, which
 * then hands the new view to bind, or call bind on a view that already exists. bind looks up each
 * required child by id and either builds the wrapper or throws, naming the missing id. The root
 * must be a RelativeLayout, or the cast in bind throws ClassCastException.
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
import androidx.viewpager.widget.ViewPager;

import com.ypx.imagepicker.R;

public final class PickerActivityPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout previewPanel;

  @NonNull
  public final ViewPager viewPager;

  public PickerActivityPreviewBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout previewPanel, @NonNull ViewPager viewPager) {
    this.root = root;
    this.previewPanel = previewPanel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes that need a parent are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies LayoutParams during inflation
    // and the view is added by hand below. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.picker_activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mPreviewPanel;
      FrameLayout previewPanel = ViewBindings.findChildViewById(rootView, id);
      if (previewPanel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PickerActivityPreviewBinding((RelativeLayout) rootView, previewPanel, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
