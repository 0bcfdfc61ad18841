/*
 * Binds one shop-message list row: an image, a read marker and three text views under a
 * LinearLayout root. The two inflate overloads create the row layout and feed its root to bind,
 * while bind alone wraps a root that already exists. bind resolves the children in a fixed order
 * and throws as soon as one is missing, so a returned binding never holds a null view.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHomeMessageCenterShopMessageListHolderI18nBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final View readTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtTime;

  public UserHomeMessageCenterShopMessageListHolderI18nBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgMessage, @NonNull View readTag,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.imgMessage = imgMessage;
    this.readTag = readTag;
    this.tvTitle = tvTitle;
    this.txtContent = txtContent;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeMessageCenterShopMessageListHolderI18nBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeMessageCenterShopMessageListHolderI18nBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root rather than the
    // parent. A parent given here only shapes the layout params. A null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.user_home_message_center_shop_message_list_holder_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeMessageCenterShopMessageListHolderI18nBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run img_message, read_tag, tv_title, txt_content, txt_time. Each one first
    // stores its id, so the break exits with the id of the view that was missing.
    missingId: {
      id = R.id.img_message;
      AppCompatImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.read_tag;
      View readTag = ViewBindings.findChildViewById(rootView, id);
      if (readTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UserHomeMessageCenterShopMessageListHolderI18nBinding((LinearLayout) rootView,
          imgMessage, readTag, tvTitle, txtContent, txtTime);
    }
    // Only the break path reaches this; the resource name makes the failing id identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
