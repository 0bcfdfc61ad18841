/*
 * Binds the window tip layout, a LinearLayout root with two text views under R.id.title and
 * R.id.sub_title. inflate builds R.layout.common_window_tip_layout and hands the root to bind,
 * which returns a binding only after finding both children.
 */
package ac.cloud.uikit.databinding;

import ac.cloud.uikit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonWindowTipLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  public CommonWindowTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWindowTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWindowTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachment happens once, through addView, and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.common_window_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWindowTipLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // sub_title is checked before title, so if both are missing the error names sub_title.
    missingId: {
      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root element must be a LinearLayout for this cast to succeed.
      return new CommonWindowTipLayoutBinding((LinearLayout) rootView, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
