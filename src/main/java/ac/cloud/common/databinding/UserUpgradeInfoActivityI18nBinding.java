/*
 * Gives typed access to the user_upgrade_info_activity_i18n layout: title, content, tips, version
 * name and version size text views, a scroll view, a checkbox, and a button row with cancel and
 * confirm, all under a LinearLayout root. inflate builds the tree and calls bind. bind looks up
 * ten children in declaration order and throws on the first one that is missing, so a caller gets
 * either every reference or an exception.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserUpgradeInfoActivityI18nBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * tvCancel and tvConfirm are looked up from the root, not from inside btnLayout, so moving them
   * within the tree needs no change in bind.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The field name differs from its layout ID, sc, so renaming that ID means changing the constant
   * in bind.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView updateTips;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final TextView versionSize;

  public UserUpgradeInfoActivityI18nBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull CheckBox checkbox,
      @NonNull ScrollView scrollView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView updateTips,
      @NonNull TextView versionName, @NonNull TextView versionSize) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.checkbox = checkbox;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.updateTips = updateTips;
    this.versionName = versionName;
    this.versionSize = versionSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserUpgradeInfoActivityI18nBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserUpgradeInfoActivityI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Adding to it happens below when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.user_upgrade_info_activity_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserUpgradeInfoActivityI18nBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The view found under R.id.sc must be a ScrollView or a subclass; otherwise the typed
      // assignment throws ClassCastException.
      id = R.id.sc;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.update_tips;
      TextView updateTips = ViewBindings.findChildViewById(rootView, id);
      if (updateTips == null) {
        break missingId;
      }

      // Example: with every earlier view present and version_name missing, the block ends with id
      // equal to R.id.version_name. version_size is never checked, and the message names
      // version_name.
      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.version_size;
      TextView versionSize = ViewBindings.findChildViewById(rootView, id);
      if (versionSize == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // when all ten children exist.
      return new UserUpgradeInfoActivityI18nBinding((LinearLayout) rootView, btnLayout, checkbox,
          scrollView, tvCancel, tvConfirm, tvContent, tvTitle, updateTips, versionName,
          versionSize);
    }
    // getResourceName turns the ID that caused the break into its package:type/entry name, which
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
