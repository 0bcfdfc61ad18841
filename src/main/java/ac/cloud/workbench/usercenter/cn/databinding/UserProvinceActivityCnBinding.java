/*
 * Wraps the user_province_activity_cn layout, whose root is a RelativeLayout, in an object that
 * holds its IndexableLayout and a nested toolbar binding. inflate builds the layout and passes its
 * root to bind. bind looks up indexableLayout, then toolbar, and throws with the resource name of
 * the first absent id.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.yokeyword.indexablerv.IndexableLayout;

public final class UserProvinceActivityCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as IndexableLayout, so the view with id indexableLayout must be that class or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public UserProvinceActivityCnBinding(@NonNull RelativeLayout rootView,
      @NonNull IndexableLayout indexableLayout, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.indexableLayout = indexableLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProvinceActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProvinceActivityCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, and only when attachToParent is true; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.user_province_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProvinceActivityCnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was missing; if
      // indexableLayout is absent, toolbar is never searched.
      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = rootView.findViewById(id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new UserProvinceActivityCnBinding((RelativeLayout) rootView, indexableLayout,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
