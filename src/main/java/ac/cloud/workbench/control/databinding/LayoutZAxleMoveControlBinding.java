/*
 * Binds the layout_z_axle_move_control layout, whose ConstraintLayout root holds seven
 * AppCompatImageViews and three ProgressBars, to typed final fields. inflate creates the view tree
 * and hands its root to bind. bind checks the ten ids one after another and builds the binding
 * only when every lookup succeeds. A single missing view aborts the whole binding with a
 * NullPointerException that carries that view's resource name, so callers never receive a partly
 * filled object. All fields are set once in the constructor.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutZAxleMoveControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCenterBlue;

  @NonNull
  public final AppCompatImageView ivDownBg;

  @NonNull
  public final AppCompatImageView ivDownBlue;

  @NonNull
  public final AppCompatImageView ivDownGray;

  @NonNull
  public final AppCompatImageView ivUpBg;

  @NonNull
  public final AppCompatImageView ivUpBlue;

  @NonNull
  public final AppCompatImageView ivUpGray;

  @NonNull
  public final ProgressBar pbCenter;

  @NonNull
  public final ProgressBar pbDown;

  @NonNull
  public final ProgressBar pbUp;

  public LayoutZAxleMoveControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCenterBlue, @NonNull AppCompatImageView ivDownBg,
      @NonNull AppCompatImageView ivDownBlue, @NonNull AppCompatImageView ivDownGray,
      @NonNull AppCompatImageView ivUpBg, @NonNull AppCompatImageView ivUpBlue,
      @NonNull AppCompatImageView ivUpGray, @NonNull ProgressBar pbCenter,
      @NonNull ProgressBar pbDown, @NonNull ProgressBar pbUp) {
    this.rootView = rootView;
    this.ivCenterBlue = ivCenterBlue;
    this.ivDownBg = ivDownBg;
    this.ivDownBlue = ivDownBlue;
    this.ivDownGray = ivDownGray;
    this.ivUpBg = ivUpBg;
    this.ivUpBlue = ivUpBlue;
    this.ivUpGray = ivUpGray;
    this.pbCenter = pbCenter;
    this.pbDown = pbDown;
    this.pbUp = pbUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, any layout_ attributes on the XML root have no parent to resolve against, so
   * the root gets default layout params until it is added somewhere.
   */
  @NonNull
  public static LayoutZAxleMoveControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZAxleMoveControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent; attaching, when
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.layout_z_axle_move_control, parent, false);
    // parent may be null only when attachToParent is false; otherwise parent.addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZAxleMoveControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The image views are checked first, then the progress bars. When several views are absent,
    // only the earliest in this order is reported: with both iv_down_blue and pb_up missing, the
    // break happens at iv_down_blue and pb_up is never looked up.
    missingId: {
      id = R.id.iv_center_blue;
      AppCompatImageView ivCenterBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBlue == null) {
        break missingId;
      }

      id = R.id.iv_down_bg;
      AppCompatImageView ivDownBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDownBg == null) {
        break missingId;
      }

      id = R.id.iv_down_blue;
      AppCompatImageView ivDownBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivDownBlue == null) {
        break missingId;
      }

      id = R.id.iv_down_gray;
      AppCompatImageView ivDownGray = ViewBindings.findChildViewById(rootView, id);
      if (ivDownGray == null) {
        break missingId;
      }

      id = R.id.iv_up_bg;
      AppCompatImageView ivUpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUpBg == null) {
        break missingId;
      }

      id = R.id.iv_up_blue;
      AppCompatImageView ivUpBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivUpBlue == null) {
        break missingId;
      }

      id = R.id.iv_up_gray;
      AppCompatImageView ivUpGray = ViewBindings.findChildViewById(rootView, id);
      if (ivUpGray == null) {
        break missingId;
      }

      id = R.id.pb_center;
      ProgressBar pbCenter = ViewBindings.findChildViewById(rootView, id);
      if (pbCenter == null) {
        break missingId;
      }

      id = R.id.pb_down;
      ProgressBar pbDown = ViewBindings.findChildViewById(rootView, id);
      if (pbDown == null) {
        break missingId;
      }

      id = R.id.pb_up;
      ProgressBar pbUp = ViewBindings.findChildViewById(rootView, id);
      if (pbUp == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast assumes the root element is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutZAxleMoveControlBinding((ConstraintLayout) rootView, ivCenterBlue, ivDownBg,
          ivDownBlue, ivDownGray, ivUpBg, ivUpBlue, ivUpGray, pbCenter, pbDown, pbUp);
    }
    // getResourceName yields the full package:type/entry form, which is easier to trace than the
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
