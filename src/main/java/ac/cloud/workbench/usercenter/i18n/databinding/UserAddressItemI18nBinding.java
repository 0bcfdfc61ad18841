/*
 * Holds typed references to the five child views of the user_address_item_i18n layout, with a
 * RelativeLayout root. The inflate overloads inflate the layout, attach it to a parent if asked,
 * and pass the root to bind. bind looks up each child by ID in a fixed order. It either returns a
 * binding whose fields are all non-null or throws an exception naming the first ID it could not
 * find.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserAddressItemI18nBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * A reference to the root view of the inflated layout.
   */
  @NonNull
  public final RelativeLayout getRoot() {
    return this.root;
  }

  /**
   * This is held as an ImageView, so the view with ID item_line must be an ImageView in the
   * layout.
   */
  @SuppressWarnings("hiding")
  @NonNull
  public final ImageView itemLine;

  @SuppressWarnings("hiding")
  @NonNull
  public final ImageView rightCountry;

  @SuppressWarnings("hiding")
  @NonNull
  public final ImageView rightSelect;

  @SuppressWarnings("hiding")
  @NonNull
  public final TextView rightText;

  @SuppressWarnings("hiding")
  @NonNull
  public final TextView nameText;

  /**
   * The parameters follow the field order, which is also the order bind resolves the views in.
   */
  public UserAddressItemI18nBinding(@NonNull RelativeLayout root, @NonNull ImageView itemLine,
      @NonNull ImageView rightCountry, @NonNull ImageView rightSelect, @NonNull TextView rightText,
      @NonNull TextView nameText) {
    this.root = root;
    this.itemLine = itemLine;
    this.rightCountry = rightCountry;
    this.rightSelect = rightSelect;
    this.rightText = rightText;
    this.nameText = nameText;
  }


  @NonNull
  public static UserAddressItemI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without a parent's layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddressItemI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attachment follows just below, so bind always gets
    // the item's own root. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_address_item_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddressItemI18nBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each step writes its ID to id before searching. A null result breaks out of the labelled
    // block to the error path, with id naming the missing view.
    missingId: {
      id = R.id.item_line;
      ImageView itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.right_country;
      ImageView rightCountry = ViewBindings.findChildViewById(rootView, id);
      if (rightCountry == null) {
        break missingId;
      }

      id = R.id.right_select;
      ImageView rightSelect = ViewBindings.findChildViewById(rootView, id);
      if (rightSelect == null) {
        break missingId;
      }

      // The ID right_tv becomes the field rightText; the field names do not match the ID names one
      // for one.
      id = R.id.right_tv;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // tv_name is checked last, so it is reported only when all four earlier views were found.
      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root cast is not tied to an ID. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the error below.
      return new UserAddressItemI18nBinding((RelativeLayout) rootView, itemLine, rightCountry,
          rightSelect, rightText, nameText);
    }
    // For example, if right_select is absent, id holds R.id.right_select and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
