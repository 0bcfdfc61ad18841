/*
 * Holds typed references to the icon, title, description and trailing text of the
 * device_setting_item_layout layout. bind is the only way to build one: the caller supplies a root
 * that already holds these views, and bind throws at the first one missing.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An accessor for calling the methods in the View Binding layout file device_setting_item_layout.xml
 */
public final class DeviceSettingItemLayoutBinding implements ViewBinding {
  /**
   * Kept as a plain View and never cast, so bind accepts a root of any view type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView nextText;

  @NonNull
  public final AppCompatTextView settingDesc;

  @NonNull
  public final AppCompatTextView settingTitle;

  /**
   * Performs no checks; only bind guarantees that the four child views exist.
   */
  public DeviceSettingItemLayoutBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView nextText, @NonNull AppCompatTextView settingDesc,
      @NonNull AppCompatTextView settingTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.nextText = nextText;
    this.settingDesc = settingDesc;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No inflate methods are offered, so the caller must inflate the layout or attach it to a parent
   * before calling bind.
   */
  @NonNull
  public static DeviceSettingItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are shorter than the field names: tv_setting_des fills settingDesc and tv_next
      // fills nextText.
      id = R.id.iv_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_setting_des;
      AppCompatTextView settingDesc = ViewBindings.findChildViewById(rootView, id);
      if (settingDesc == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      AppCompatTextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      // The root is passed through without a cast, unlike the other bindings, whose roots must be
      // ConstraintLayout.
      return new DeviceSettingItemLayoutBinding(rootView, icon, nextText, settingDesc,
          settingTitle);
    }
    // A missing tv_setting_des gives a message ending in ":id/tv_setting_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
