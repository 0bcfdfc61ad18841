/*
 * Binds one settings list row: a `LinearLayout` root with title and value `TextView`s, a
 * right-hand `ImageView` and three bare `View`s. `inflate` turns the row layout into views, and
 * `bind` resolves the six ids in a fixed order before wrapping them with the root. The public
 * constructor stores its arguments unchecked. When any id is absent, `bind` stops there and throws
 * a `NullPointerException` carrying that id's resource name.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserSettingItemI18nBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * `bottomLine`, `settingPlaceView` and `settingPlaceViewTop` are typed only as `View`; nothing
   * in this class sets their size or visibility.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView settingHolderRightIcon;

  @NonNull
  public final TextView settingHolderTitle;

  @NonNull
  public final TextView settingHolderValue;

  @NonNull
  public final View settingPlaceView;

  @NonNull
  public final View settingPlaceViewTop;

  public UserSettingItemI18nBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView settingHolderRightIcon, @NonNull TextView settingHolderTitle,
      @NonNull TextView settingHolderValue, @NonNull View settingPlaceView,
      @NonNull View settingPlaceViewTop) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.settingHolderRightIcon = settingHolderRightIcon;
    this.settingHolderTitle = settingHolderTitle;
    this.settingHolderValue = settingHolderValue;
    this.settingPlaceView = settingPlaceView;
    this.settingPlaceViewTop = settingPlaceViewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingItemI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no layout params from a container; the three-argument
    // overload is the one that can supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingItemI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false so the inflater returns the row's own root, which `bind` must
    // receive, while a non-null `parent` still supplies its layout params. `parent` must not be
    // null when `attachToParent` is true.
    View root = inflater.inflate(R.layout.user_setting_item_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingItemI18nBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Order decides which id is reported: if `bottom_line` and `setting_place_view_top` were
      // both missing, the message would name `bottom_line`.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.setting_holder_right_icon;
      ImageView settingHolderRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingHolderRightIcon == null) {
        break missingId;
      }

      id = R.id.setting_holder_title;
      TextView settingHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingHolderTitle == null) {
        break missingId;
      }

      id = R.id.setting_holder_value;
      TextView settingHolderValue = ViewBindings.findChildViewById(rootView, id);
      if (settingHolderValue == null) {
        break missingId;
      }

      id = R.id.setting_place_view;
      View settingPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (settingPlaceView == null) {
        break missingId;
      }

      id = R.id.setting_place_view_top;
      View settingPlaceViewTop = ViewBindings.findChildViewById(rootView, id);
      if (settingPlaceViewTop == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The cast throws
      // `ClassCastException` if the root is not a `LinearLayout`.
      return new UserSettingItemI18nBinding((LinearLayout) rootView, bottomLine,
          settingHolderRightIcon, settingHolderTitle, settingHolderValue, settingPlaceView,
          settingPlaceViewTop);
    }
    // `id` holds the id whose lookup failed, and `getResourceName` expands it into the full
    // resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
