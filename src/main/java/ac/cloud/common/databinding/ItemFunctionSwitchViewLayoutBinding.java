/*
 * Binds a switch-row layout rooted in a ConstraintLayout, with a title, a title value, a
 * description and an AnySwitchView. The inflate overloads create the tree and pass it to bind.
 * bind resolves the four children in order and throws on the first one not found, so a binding
 * built by bind holds every view.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;
import ac.cloud.common.widget.AnySwitchView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 这个类是由ViewBinding自动生成的，用于简化每个布局文件的绑定。
 */
public final class ItemFunctionSwitchViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView functionDesText;

  /**
   * This field is declared as AnySwitchView, so the view found under tv_function_switch must be of
   * that class. Otherwise bind fails with ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  public final AnySwitchView functionSwitch;

  @NonNull
  public final AppCompatTextView functionTitleText;

  @NonNull
  public final AppCompatTextView functionTitleValueText;

  /**
   * Assigns the views as passed, without checks. bind is the path that guarantees each view was
   * found.
   */
  public ItemFunctionSwitchViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView functionDesText, @NonNull AnySwitchView functionSwitch,
      @NonNull AppCompatTextView functionTitleText,
      @NonNull AppCompatTextView functionTitleValueText) {
    this.rootView = rootView;
    this.functionDesText = functionDesText;
    this.functionSwitch = functionSwitch;
    this.functionTitleText = functionTitleText;
    this.functionTitleValueText = functionTitleValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionSwitchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionSwitchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation gives bind the row root itself. parent only supplies layout params, and
    // it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_function_switch_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionSwitchViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order tv_function_des, tv_function_switch, tv_function_title,
      // tv_function_title_value. If only tv_function_title is absent, id is still
      // R.id.tv_function_title when the block exits, and that is the name reported.
      id = R.id.tv_function_des;
      AppCompatTextView functionDesText = ViewBindings.findChildViewById(rootView, id);
      if (functionDesText == null) {
        break missingId;
      }

      id = R.id.tv_function_switch;
      AnySwitchView functionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (functionSwitch == null) {
        break missingId;
      }

      id = R.id.tv_function_title;
      AppCompatTextView functionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (functionTitleText == null) {
        break missingId;
      }

      id = R.id.tv_function_title_value;
      AppCompatTextView functionTitleValueText = ViewBindings.findChildViewById(rootView, id);
      if (functionTitleValueText == null) {
        break missingId;
      }

      return new ItemFunctionSwitchViewLayoutBinding((ConstraintLayout) rootView, functionDesText,
          functionSwitch, functionTitleText, functionTitleValueText);
    }
    // This line is reached only after a break. The message carries the full resource name of the
    // first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
