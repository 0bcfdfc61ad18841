/*
 * Binds the settings screen layout: a `RelativeLayout` root holding a `TextView`, a plain `View`
 * and a `RecyclerView`, which `bind` finds by id and keeps as final fields. Both `inflate`
 * overloads build the tree from the layout resource and finish in `bind`. The first of the three
 * ids that cannot be found makes `bind` throw a `NullPointerException` naming it.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserSettingActivityI18nBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView loginOut;

  /**
   * Typed as a bare `View`, so only `View` members such as visibility and layout params are
   * available on it.
   */
  @NonNull
  public final View placeView;

  @NonNull
  public final RecyclerView settingRecycleview;

  public UserSettingActivityI18nBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loginOut, @NonNull View placeView,
      @NonNull RecyclerView settingRecycleview) {
    this.rootView = rootView;
    this.loginOut = loginOut;
    this.placeView = placeView;
    this.settingRecycleview = settingRecycleview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingActivityI18nBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingActivityI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false so the inflater returns the layout root for `bind` rather than
    // `parent`. `parent` must be non-null whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.user_setting_activity_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingActivityI18nBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes the error: if `login_out` and `setting_recycleview` were both
      // absent, the message would name `login_out`.
      id = R.id.login_out;
      TextView loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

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

      // This line is reached only when all three views were found. The cast throws
      // `ClassCastException` if the root is not a `RelativeLayout`.
      return new UserSettingActivityI18nBinding((RelativeLayout) rootView, loginOut, placeView,
          settingRecycleview);
    }
    // `id` keeps the value set just before the failing break, so the message names the id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
