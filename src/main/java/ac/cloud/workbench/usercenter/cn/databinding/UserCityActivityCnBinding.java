/*
 * Binds the city screen layout user_city_activity_cn: a RelativeLayout root holding an
 * IndexableLayout from the indexablerv library and an included toolbar. inflate builds the tree
 * and calls bind. bind finds both children by ID and throws with the missing resource name if
 * either is absent.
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

public final class UserCityActivityCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Indexed list container from the indexablerv library; this binding only exposes it and sets up
   * no data or adapter.
   */
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public UserCityActivityCnBinding(@NonNull RelativeLayout rootView,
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
  public static UserCityActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCityActivityCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the view joins parent only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_city_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCityActivityCnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // The toolbar include is wrapped in its own binding before the constructor is called.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      return new UserCityActivityCnBinding((RelativeLayout) rootView, indexableLayout,
          binding_toolbar);
    }
    // id holds whichever of the two IDs broke out of the block. For example, if indexableLayout is
    // absent, id was never advanced to R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
