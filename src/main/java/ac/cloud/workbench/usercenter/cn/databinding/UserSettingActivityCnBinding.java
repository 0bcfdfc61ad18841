/*
 * Gives typed access to the views of user_setting_activity_cn, whose root must be a
 * RelativeLayout. Both inflate overloads build that layout and hand its root to bind. bind looks
 * up login_out, place_view, setting_recycleview and toolbar in that order and throws with the
 * resource name of the first absent one. The toolbar is kept as a nested CommonToolbarBinding
 * rather than as a raw view.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class UserSettingActivityCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView loginOut;

  /**
   * Typed only as View, so any view class with id place_view satisfies bind.
   */
  @NonNull
  public final View placeView;

  @NonNull
  public final RecyclerView settingRecyclerview;

  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Assigns the four children and the root without checks; bind supplies them only after every
   * lookup has succeeded.
   */
  public UserSettingActivityCnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loginOut, @NonNull View placeView,
      @NonNull RecyclerView settingRecyclerview, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.loginOut = loginOut;
    this.placeView = placeView;
    this.settingRecyclerview = settingRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingActivityCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, run only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.user_setting_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingActivityCnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so if login_out is absent the search stops there and the
      // message names login_out.
      id = R.id.login_out;
      TextView loginOut = rootView.findViewById(id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.place_view;
      View placeView = rootView.findViewById(id);
      if (placeView == null) {
        break missingId;
      }

      // The id is spelled setting_recycleview, unlike the field name, and the layout must use
      // exactly that spelling or bind throws.
      id = R.id.setting_recycleview;
      RecyclerView settingRecyclerview = rootView.findViewById(id);
      if (settingRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // Reached only when all four children were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new UserSettingActivityCnBinding((RelativeLayout) rootView, loginOut, placeView,
          settingRecyclerview, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
