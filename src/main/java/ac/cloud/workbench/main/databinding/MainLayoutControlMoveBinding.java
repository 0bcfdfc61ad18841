/*
 * Wraps an inflated move-control layout as typed fields: a ConstraintLayout root with up, down and
 * middle backgrounds, two arrows, three ProgressBars, a wheel image and a middle text. Both
 * inflate overloads inflate the layout resource and hand the tree to bind. bind resolves all ten
 * children by id in a fixed order and throws on the first one absent. The finished binding holds
 * no state beyond these references; callers drive the views through the public fields and attach
 * the tree via getRoot.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainLayoutControlMoveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDown;

  @NonNull
  public final AppCompatImageView arrowUp;

  @NonNull
  public final AppCompatImageView downBg;

  @NonNull
  public final ProgressBar loadingDown;

  @NonNull
  public final ProgressBar loadingMiddle;

  @NonNull
  public final ProgressBar loadingUp;

  @NonNull
  public final AppCompatImageView middleBg;

  @NonNull
  public final AppCompatTextView middle;

  @NonNull
  public final AppCompatImageView upBg;

  @NonNull
  public final AppCompatImageView wheel;

  /**
   * The parameter order differs from the field order, with middle last, so positional arguments
   * must follow this signature rather than the field declarations.
   */
  public MainLayoutControlMoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowDown, @NonNull AppCompatImageView arrowUp,
      @NonNull AppCompatImageView downBg, @NonNull ProgressBar loadingDown,
      @NonNull ProgressBar loadingMiddle, @NonNull ProgressBar loadingUp,
      @NonNull AppCompatImageView middleBg, @NonNull AppCompatImageView upBg,
      @NonNull AppCompatImageView wheel, @NonNull AppCompatTextView middle) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.downBg = downBg;
    this.loadingDown = loadingDown;
    this.loadingMiddle = loadingMiddle;
    this.loadingUp = loadingUp;
    this.middleBg = middleBg;
    this.middle = middle;
    this.upBg = upBg;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutControlMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutControlMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens just
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.main_layout_control_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutControlMoveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block past the return, so the throw sees id from that
    // lookup. With this order, a layout lacking both iv_arrow_up and iv_wheel reports iv_arrow_up,
    // which is checked second, not iv_wheel, which is checked ninth.
    missingId: {
      id = R.id.iv_arrow_down;
      AppCompatImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      AppCompatImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.iv_down_bg;
      AppCompatImageView downBg = ViewBindings.findChildViewById(rootView, id);
      if (downBg == null) {
        break missingId;
      }

      id = R.id.iv_loading_down;
      ProgressBar loadingDown = ViewBindings.findChildViewById(rootView, id);
      if (loadingDown == null) {
        break missingId;
      }

      id = R.id.iv_loading_middle;
      ProgressBar loadingMiddle = ViewBindings.findChildViewById(rootView, id);
      if (loadingMiddle == null) {
        break missingId;
      }

      id = R.id.iv_loading_up;
      ProgressBar loadingUp = ViewBindings.findChildViewById(rootView, id);
      if (loadingUp == null) {
        break missingId;
      }

      id = R.id.iv_middle_bg;
      AppCompatImageView middleBg = ViewBindings.findChildViewById(rootView, id);
      if (middleBg == null) {
        break missingId;
      }

      id = R.id.iv_up_bg;
      AppCompatImageView upBg = ViewBindings.findChildViewById(rootView, id);
      if (upBg == null) {
        break missingId;
      }

      id = R.id.iv_wheel;
      AppCompatImageView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      AppCompatTextView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, so middle is passed last; the cast assumes the
      // layout root is a ConstraintLayout.
      return new MainLayoutControlMoveBinding((ConstraintLayout) rootView, arrowDown, arrowUp,
          downBg, loadingDown, loadingMiddle, loadingUp, middleBg, upBg, wheel, middle);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
