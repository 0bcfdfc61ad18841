/*
 * Binds the language screen: a RelativeLayout root holding a spacer view, a RecyclerView and an
 * included toolbar. The inflate overloads create the screen layout and finish in bind, which can
 * also wrap an existing root. bind resolves place_view, setting_recycleview and toolbar in that
 * order. It turns the toolbar view into its own CommonToolbarBinding, so callers reach toolbar
 * children through the toolbar field. A missing id aborts with an exception naming it.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserLanguageActivityI18nBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View placeView;

  @NonNull
  public final RecyclerView settingRecycleview;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public UserLanguageActivityI18nBinding(@NonNull RelativeLayout rootView,
      @NonNull View placeView, @NonNull RecyclerView settingRecycleview,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.placeView = placeView;
    this.settingRecycleview = settingRecycleview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLanguageActivityI18nBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLanguageActivityI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the screen root is returned, not the parent. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.user_language_activity_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLanguageActivityI18nBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the id of the first view that was not
    // found.
    missingId: {
      id = R.id.place_view;
      View placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.setting_recycleview;
      RecyclerView settingRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (settingRecycleview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is first found as a plain View, because its own binding class is
      // built from it below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view in its nested binding. That object, not the raw view, is what the
      // toolbar field holds.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The cast requires the screen root to be a RelativeLayout.
      return new UserLanguageActivityI18nBinding((RelativeLayout) rootView, placeView,
          settingRecycleview, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
