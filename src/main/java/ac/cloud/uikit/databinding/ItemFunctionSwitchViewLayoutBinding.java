/*
 * Gives typed access to the views of the item_function_switch_view_layout layout: a title, a title
 * value, a description and an AnySwitchView under a ConstraintLayout root. Both inflate overloads
 * create the root view and hand it to bind, which looks up each required child by id and builds
 * the immutable holder. bind may also be called on a root inflated elsewhere. If any child is
 * absent, bind throws rather than returning a partly filled object.
 */
package ac.cloud.uikit.databinding;

import ac.cloud.uikit.AnySwitchView;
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

public final class ItemFunctionSwitchViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFunctionDes;

  @NonNull
  public final AnySwitchView tvFunctionSwitch;

  @NonNull
  public final AppCompatTextView tvFunctionTitle;

  @NonNull
  public final AppCompatTextView tvFunctionTitleValue;

  public ItemFunctionSwitchViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFunctionDes, @NonNull AnySwitchView tvFunctionSwitch,
      @NonNull AppCompatTextView tvFunctionTitle,
      @NonNull AppCompatTextView tvFunctionTitleValue) {
    this.rootView = rootView;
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
  public static ItemFunctionSwitchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionSwitchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give root layout params suited to that parent. Attaching by
    // hand keeps root as the layout's own root, which bind needs, because inflating with attach
    // set would return the parent instead. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_function_switch_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionSwitchViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the search, so a break leaves id on the first missing view.
    // If tv_function_des is found but tv_function_switch is not, the exception names
    // tv_function_switch.
    missingId: {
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

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new ItemFunctionSwitchViewLayoutBinding((ConstraintLayout) rootView, tvFunctionDes,
          tvFunctionSwitch, tvFunctionTitle, tvFunctionTitleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
