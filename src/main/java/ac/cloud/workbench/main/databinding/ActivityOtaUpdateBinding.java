/*
 * Gives typed access to the activity_ota_update layout, a LinearLayout root that holds a back
 * button and the device RecyclerView. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds each child by id and builds the binding only when both are present;
 * otherwise it throws with the name of the missing id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOtaUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView deviceList;

  public ActivityOtaUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull RecyclerView deviceList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deviceList = deviceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given a parent nor attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The view is added to parent only when attachToParent is set,
    // so parent must then be non-null. Either way, bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_ota_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtaUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, which skips construction and falls through to
    // the throw below.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.device_list;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, so passing bind a view of any other
      // type throws ClassCastException.
      return new ActivityOtaUpdateBinding((LinearLayout) rootView, backButton, deviceList);
    }
    // id still holds the id of the lookup that failed. For example, a root with back_button but no
    // device_list yields "Missing required view with ID:" followed by device_list's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
