/*
 * Binds the item_device_ota layout, a LinearLayout root holding an update button, a cover image
 * and three AppCompatTextView labels. Each inflate overload hands the inflated root to bind. bind
 * resolves the five children in the order btn_update, iv_cover, tv_last_version, tv_model_name,
 * tv_ota_version. Only when every lookup succeeds does it call the constructor, which just stores
 * the references. If a lookup fails, the exception names the first id in that order that is
 * absent. For example, if the layout has no tv_model_name, the message names tv_model_name even if
 * tv_ota_version is also missing.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDeviceOtaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton updateButton;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatTextView lastVersionText;

  @NonNull
  public final AppCompatTextView modelNameText;

  @NonNull
  public final AppCompatTextView otaVersionText;

  public ItemDeviceOtaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton updateButton, @NonNull AppCompatImageView coverImage,
      @NonNull AppCompatTextView lastVersionText, @NonNull AppCompatTextView modelNameText,
      @NonNull AppCompatTextView otaVersionText) {
    this.rootView = rootView;
    this.updateButton = updateButton;
    this.coverImage = coverImage;
    this.lastVersionText = lastVersionText;
    this.modelNameText = modelNameText;
    this.otaVersionText = otaVersionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceOtaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching lets the root take layout params from the
    // parent's type. The addView below does the attaching.
    View root = inflater.inflate(R.layout.item_device_ota, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceOtaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. After a break, it always holds the id of the failed
    // search, which the code after the block reports.
    missingId: {
      id = R.id.btn_update;
      AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_last_version;
      AppCompatTextView lastVersionText = ViewBindings.findChildViewById(rootView, id);
      if (lastVersionText == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      AppCompatTextView modelNameText = ViewBindings.findChildViewById(rootView, id);
      if (modelNameText == null) {
        break missingId;
      }

      id = R.id.tv_ota_version;
      AppCompatTextView otaVersionText = ViewBindings.findChildViewById(rootView, id);
      if (otaVersionText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemDeviceOtaBinding((LinearLayout) rootView, updateButton, coverImage,
          lastVersionText, modelNameText, otaVersionText);
    }
    // The numeric id is converted to its resource name so the exception text identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
