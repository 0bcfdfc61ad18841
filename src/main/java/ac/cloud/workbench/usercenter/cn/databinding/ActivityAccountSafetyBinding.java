/*
 * Holds typed references to the views of the account-safety layout, so callers avoid repeated id
 * lookups. inflate builds the layout and passes its root to bind. bind finds each required child
 * by id and throws if any is absent, then wraps them in one holder of final fields whose getRoot
 * returns the top RelativeLayout.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountSafetyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View placeView;

  @NonNull
  public final RecyclerView settingRecycleview;

  @NonNull
  public final Button tvAccountDelete;

  public ActivityAccountSafetyBinding(@NonNull RelativeLayout rootView, @NonNull View placeView,
      @NonNull RecyclerView settingRecycleview, @NonNull Button tvAccountDelete) {
    this.rootView = rootView;
    this.placeView = placeView;
    this.settingRecycleview = settingRecycleview;
    this.tvAccountDelete = tvAccountDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. Attaching is
    // done by hand afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafetyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. Checks run in field order, with place_view first.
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

      id = R.id.tv_account_delete;
      Button tvAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityAccountSafetyBinding((RelativeLayout) rootView, placeView,
          settingRecycleview, tvAccountDelete);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
