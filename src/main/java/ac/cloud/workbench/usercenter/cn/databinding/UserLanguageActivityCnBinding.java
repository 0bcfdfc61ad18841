/*
 * Maps the language settings screen to typed fields: a RelativeLayout root, a plain place view, a
 * RecyclerView and a nested toolbar binding. Both inflate overloads hand the inflated root to
 * bind, which finds three children in order and stops with a NullPointerException at the first one
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class UserLanguageActivityCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Held as a plain View with no cast, so any view type with id place_view satisfies bind.
   */
  @NonNull
  public final View placeView;

  @NonNull
  public final RecyclerView settingRecycleview;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public UserLanguageActivityCnBinding(@NonNull RelativeLayout root, @NonNull View placeView,
      @NonNull RecyclerView settingRecycleview, @NonNull CommonToolbarBinding toolbar) {
    this.root = root;
    this.placeView = placeView;
    this.settingRecycleview = settingRecycleview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserLanguageActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLanguageActivityCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; when attachToParent is true, parent must be non-null
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.user_language_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLanguageActivityCnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.place_view;
      View placeView = rootView.findViewById(id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.setting_recycleview;
      RecyclerView settingRecycleview = (RecyclerView) rootView.findViewById(id);
      if (settingRecycleview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Toolbar is an included layout, so the found view is wrapped by CommonToolbarBinding.bind
      // and that binding is stored.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      return new UserLanguageActivityCnBinding((RelativeLayout) rootView, placeView,
          settingRecycleview, binding_toolbar);
    }
    // Example: if place_view is found but setting_recycleview is missing, id holds
    // R.id.setting_recycleview, the toolbar is not searched, and the message names
    // setting_recycleview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
