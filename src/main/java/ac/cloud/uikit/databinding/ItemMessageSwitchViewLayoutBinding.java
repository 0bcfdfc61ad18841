/*
 * Gives typed access to the views of item_message_switch_view_layout, all under a ConstraintLayout
 * root. It carries the same title, value, description and switch children as the function switch
 * item, plus a line_split divider view. The inflate overloads create the root and delegate to
 * bind. bind finds every child by id in a fixed order and throws on the first one it cannot find,
 * so a returned instance never holds a null field.
 */
package ac.cloud.uikit.databinding;

import ac.cloud.common.widget.AnySwitchView;
import ac.cloud.uikit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageSwitchViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View lineSplit;

  @NonNull
  public final AppCompatTextView tvFunctionDes;

  /**
   * This AnySwitchView is the ac.cloud.common.widget type, not the ac.cloud.uikit one used by the
   * function switch binding, so the two holders' switch fields are not interchangeable.
   */
  @NonNull
  public final AnySwitchView tvFunctionSwitch;

  @NonNull
  public final AppCompatTextView tvFunctionTitle;

  @NonNull
  public final AppCompatTextView tvFunctionTitleValue;

  public ItemMessageSwitchViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineSplit, @NonNull AppCompatTextView tvFunctionDes,
      @NonNull AnySwitchView tvFunctionSwitch, @NonNull AppCompatTextView tvFunctionTitle,
      @NonNull AppCompatTextView tvFunctionTitleValue) {
    this.rootView = rootView;
    this.lineSplit = lineSplit;
    this.tvFunctionDes = tvFunctionDes;
    this.tvFunctionSwitch = tvFunctionSwitch;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvFunctionTitleValue = tvFunctionTitleValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSwitchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSwitchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root for bind, while the parent
    // only shapes its layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_switch_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSwitchViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // line_split is checked first, so a layout lacking both the divider and the title is reported
    // as missing line_split. id keeps the last attempted id for the message below.
    missingId: {
      id = R.id.line_split;
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }

      id = R.id.tv_function_des;
      AppCompatTextView tvFunctionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionDes == null) {
        break missingId;
      }

      id = R.id.tv_function_switch;
      AnySwitchView tvFunctionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionSwitch == null) {
        break missingId;
      }

      id = R.id.tv_function_title;
      AppCompatTextView tvFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      id = R.id.tv_function_title_value;
      AppCompatTextView tvFunctionTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTitleValue == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemMessageSwitchViewLayoutBinding((ConstraintLayout) rootView, lineSplit,
          tvFunctionDes, tvFunctionSwitch, tvFunctionTitle, tvFunctionTitleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
