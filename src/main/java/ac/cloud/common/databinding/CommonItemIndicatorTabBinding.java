/*
 * Binds the common_item_indicator_tab layout, a LinearLayout root holding a title text view and an
 * indicator view. inflate builds the tree from the layout and passes it to bind. bind finds both
 * children once, in order, and keeps them in final fields.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonItemIndicatorTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tabTitle;

  /**
   * Typed as a plain View, so any widget class placed under v_common_tab_indicator is accepted
   * without a cast failure.
   */
  @NonNull
  public final View tabIndicator;

  public CommonItemIndicatorTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tabTitle, @NonNull View tabIndicator) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemIndicatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemIndicatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this step, and attachment happens below.
    // Passing true together with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.common_item_indicator_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemIndicatorTabBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to build the error below.
    int id;
    // The lookups run title first, then indicator. If both views are absent, only
    // tv_common_tab_title reaches the message, because the first failure breaks out before id is
    // reassigned.
    missingId: {
      id = R.id.tv_common_tab_title;
      AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.v_common_tab_indicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new CommonItemIndicatorTabBinding((LinearLayout) rootView, tabTitle, tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
