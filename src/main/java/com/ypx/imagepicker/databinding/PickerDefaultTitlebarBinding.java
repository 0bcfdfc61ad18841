/*
 * Binds the picker_default_titlebar layout: back image, arrow image, title layout, right button
 * and title text, plus the root. bind looks up five children by id in a fixed order and breaks out
 * at the first absent one, so the thrown message names it. root and container both end up
 * referring to the same RelativeLayout, the view passed to bind.
 */
package com.ypx.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ypx.imagepicker.R;

public final class PickerDefaultTitlebarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView setArrowImage;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final LinearLayout titleRootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field declaration order. After the root come the back image, the
   * arrow image and the title layout, then container, right button and title text, so a direct
   * call must follow this list and not the fields.
   */
  public PickerDefaultTitlebarBinding(@NonNull RelativeLayout root, @NonNull ImageView backImage,
      @NonNull ImageView setArrowImage, @NonNull LinearLayout titleRootLayout,
      @NonNull RelativeLayout container, @NonNull TextView rightButton,
      @NonNull TextView titleText) {
    this.root = root;
    this.backImage = backImage;
    this.setArrowImage = setArrowImage;
    this.titleRootLayout = titleRootLayout;
    this.container = container;
    this.rightButton = rightButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerDefaultTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDefaultTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_default_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDefaultTitlebarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.mSetArrowImg;
      ImageView setArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (setArrowImage == null) {
        break missingId;
      }

      id = R.id.mTitleRoot;
      LinearLayout titleRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleRootLayout == null) {
        break missingId;
      }

      // Not looked up by id: container is the root view itself, cast to RelativeLayout. A root of
      // any other type throws ClassCastException here, before the remaining ids are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_rightBtn;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PickerDefaultTitlebarBinding((RelativeLayout) rootView, backImage, setArrowImage,
          titleRootLayout, container, rightButton, titleText);
    }
    // Reached only through a break, so id holds the id that was just looked up and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
