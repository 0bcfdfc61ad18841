/*
 * Binds the country screen layout user_country_activity_cn, a RelativeLayout holding an
 * indexablerv IndexableLayout and an included toolbar, to typed fields. inflate creates the tree
 * and passes its root to bind. bind looks up the two children in order and throws on the first
 * that is missing.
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

public final class UserCountryActivityCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only a reference to the indexablerv container; filling it with data is done outside this
   * binding.
   */
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public UserCountryActivityCnBinding(@NonNull RelativeLayout rootView,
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
  public static UserCountryActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCountryActivityCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done separately by addView, so
    // attachToParent true with a null parent would fail there.
    View root = inflater.inflate(R.layout.user_country_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCountryActivityCnBinding bind(@NonNull View rootView) {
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
      // Built only after the toolbar view is found, so the nested binding always receives a
      // non-null view.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      return new UserCountryActivityCnBinding((RelativeLayout) rootView, indexableLayout,
          binding_toolbar);
    }
    // For example, a layout missing the toolbar ID breaks with id = R.id.toolbar, and that entry
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
