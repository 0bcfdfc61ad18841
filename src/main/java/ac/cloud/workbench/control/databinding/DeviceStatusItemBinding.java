/*
 * Binds the four child views of the device_status_item layout, plus its root ConstraintLayout,
 * into final fields. inflate creates the layout and hands its root to bind. bind looks each view
 * up by id and throws a NullPointerException naming the first one missing, so a returned binding
 * has every view.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceStatusItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReset;

  /**
   * A plain View, so the view at id line can be any View subclass; no narrower type is assumed.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AppCompatTextView tvNumber;

  public DeviceStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReset, @NonNull View line, @NonNull AppCompatTextView tvKey,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.ivReset = ivReset;
    this.line = line;
    this.tvKey = tvKey;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's layout params without adding the
    // view. The add happens below only on request, and parent must not be null then.
    View root = inflater.inflate(R.layout.device_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceStatusItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_reset;
      AppCompatImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      // The id stays assigned before the lookup so that, on a break, the exception names exactly
      // this view.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_key;
      AppCompatTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new DeviceStatusItemBinding((ConstraintLayout) rootView, ivReset, line, tvKey,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
