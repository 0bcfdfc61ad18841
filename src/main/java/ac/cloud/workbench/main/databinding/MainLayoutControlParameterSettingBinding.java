/*
 * Wraps an inflated parameter-setting layout, a ConstraintLayout root with a background image and
 * three text views, as typed fields. Both inflate overloads inflate the layout resource and hand
 * the tree to bind. bind looks up the four children by id in a fixed order and throws on the first
 * one absent. Callers use the public fields or getRoot; the binding keeps no other state.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainLayoutControlParameterSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView parameterBg;

  @NonNull
  public final AppCompatTextView parameterOne;

  @NonNull
  public final AppCompatTextView parameterThree;

  @NonNull
  public final AppCompatTextView parameterTwo;

  /**
   * The parameters put parameterThree before parameterTwo, so positional arguments must follow
   * this order rather than the numeric one.
   */
  public MainLayoutControlParameterSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView parameterBg, @NonNull AppCompatTextView parameterOne,
      @NonNull AppCompatTextView parameterThree, @NonNull AppCompatTextView parameterTwo) {
    this.rootView = rootView;
    this.parameterBg = parameterBg;
    this.parameterOne = parameterOne;
    this.parameterThree = parameterThree;
    this.parameterTwo = parameterTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutControlParameterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutControlParameterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens just
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.main_layout_control_parameter_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutControlParameterSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block past the return, reaching the throw with id still
    // set to that lookup.
    missingId: {
      id = R.id.iv_parameter_bg;
      AppCompatImageView parameterBg = ViewBindings.findChildViewById(rootView, id);
      if (parameterBg == null) {
        break missingId;
      }

      id = R.id.tv_parameter_one;
      AppCompatTextView parameterOne = ViewBindings.findChildViewById(rootView, id);
      if (parameterOne == null) {
        break missingId;
      }

      id = R.id.tv_parameter_three;
      AppCompatTextView parameterThree = ViewBindings.findChildViewById(rootView, id);
      if (parameterThree == null) {
        break missingId;
      }

      id = R.id.tv_parameter_two;
      AppCompatTextView parameterTwo = ViewBindings.findChildViewById(rootView, id);
      if (parameterTwo == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with three before two; the cast assumes the layout
      // root is a ConstraintLayout.
      return new MainLayoutControlParameterSettingBinding((ConstraintLayout) rootView, parameterBg,
          parameterOne, parameterThree, parameterTwo);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
