/*
 * Holds typed references to the two DeviceSettingItemView children, left and right, of the
 * device_setting_item_container layout. inflate builds the layout and passes its root to bind;
 * bind finds both children by id and throws if either is absent.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.widget.DeviceSettingItemView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An accessor for calling the methods in the View Binding layout file device_setting_item_container.xml
 */
public final class DeviceSettingItemContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field names drop the device_setting_ prefix and the _view suffix that the layout ids
   * carry.
   */
  @NonNull
  public final DeviceSettingItemView leftItemView;

  @NonNull
  public final DeviceSettingItemView rightItemView;

  public DeviceSettingItemContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeviceSettingItemView leftItemView,
      @NonNull DeviceSettingItemView rightItemView) {
    this.rootView = rootView;
    this.leftItemView = leftItemView;
    this.rightItemView = rightItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSettingItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added by hand, so bind sees the
    // same root either way; attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.device_setting_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingItemContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The left item is looked up first, so if both items are missing the error names the left
      // one.
      id = R.id.device_setting_left_item_view;
      DeviceSettingItemView leftItemView = ViewBindings.findChildViewById(rootView, id);
      if (leftItemView == null) {
        break missingId;
      }

      id = R.id.device_setting_right_item_view;
      DeviceSettingItemView rightItemView = ViewBindings.findChildViewById(rootView, id);
      if (rightItemView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element of the layout is not a
      // ConstraintLayout.
      return new DeviceSettingItemContainerBinding((ConstraintLayout) rootView, leftItemView,
          rightItemView);
    }
    // A missing right item gives a message ending in ":id/device_setting_right_item_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
