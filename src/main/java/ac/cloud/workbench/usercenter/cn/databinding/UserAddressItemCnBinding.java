/*
 * Binds one row whose root is a RelativeLayout holding three ImageViews and two TextViews. bind
 * looks each one up by id in a fixed order and either returns a binding with all five or throws a
 * NullPointerException naming the first id it could not find. inflate builds a fresh row from
 * R.layout.user_address_item_cn and routes it through bind, optionally adding it to a parent.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserAddressItemCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView itemLine;

  @NonNull
  public final ImageView rightCountry;

  @NonNull
  public final ImageView rightSelect;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView tvName;

  /**
   * Keeps the references unchecked; only bind verifies that each view exists.
   */
  public UserAddressItemCnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemLine,
      @NonNull ImageView rightCountry, @NonNull ImageView rightSelect,
      @NonNull TextView rightTv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.rightCountry = rightCountry;
    this.rightSelect = rightSelect;
    this.rightTv = rightTv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAddressItemCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddressItemCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lets the inflater build layout params for the root, while attach stays
    // false so the root itself is returned; addView below does the attaching.
    View root = inflater.inflate(R.layout.user_address_item_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddressItemCnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message below.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so a matching id nested deeper
      // than a direct child is found too.
      id = R.id.item_line;
      ImageView itemLine = (ImageView) rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.right_country;
      ImageView rightCountry = (ImageView) rootView.findViewById(id);
      if (rightCountry == null) {
        break missingId;
      }

      id = R.id.right_select;
      ImageView rightSelect = (ImageView) rootView.findViewById(id);
      if (rightSelect == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = (TextView) rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The top view must be a RelativeLayout, or this cast throws ClassCastException.
      return new UserAddressItemCnBinding((RelativeLayout) rootView, itemLine, rightCountry,
          rightSelect, rightTv, tvName);
    }
    // With every view absent, the message names item_line, the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
