/*
 * Binds the common_multi_color_select_recycler_item layout, whose root is a MaterialCardView. It
 * gives typed fields for a bottom background view, a select icon, a box background image and two
 * text views. inflate inflates the layout resource, optionally attaches it to the parent, and
 * hands the root to bind. bind finds bg_bottom, img_select_icon, img_unknown_box_bg,
 * txt_box_bottom and txt_box_name in that order, while cardView is not looked up but taken from
 * the root itself.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class CommonMultiColorSelectRecyclerItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imgSelectIcon;

  @NonNull
  public final AppCompatImageView imgUnknownBoxBg;

  @NonNull
  public final AppCompatTextView txtBoxBottom;

  @NonNull
  public final AppCompatTextView txtBoxName;

  public CommonMultiColorSelectRecyclerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull View bgBottom, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView imgSelectIcon, @NonNull AppCompatImageView imgUnknownBoxBg,
      @NonNull AppCompatTextView txtBoxBottom, @NonNull AppCompatTextView txtBoxName) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.cardView = cardView;
    this.imgSelectIcon = imgSelectIcon;
    this.imgUnknownBoxBg = imgUnknownBoxBg;
    this.txtBoxBottom = txtBoxBottom;
    this.txtBoxName = txtBoxName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMultiColorSelectRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMultiColorSelectRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToRoot false and adding manually means bind receives the inflated item root,
    // not the parent.
    View root = inflater.inflate(R.layout.common_multi_color_select_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMultiColorSelectRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the card cast, so a missing bg_bottom is reported by its name even
      // when the root type is wrong.
      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      // The card is the root itself, so rootView and cardView always hold the same object; a root
      // of another type throws ClassCastException at this point.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.img_select_icon;
      AppCompatImageView imgSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectIcon == null) {
        break missingId;
      }

      id = R.id.img_unknown_box_bg;
      AppCompatImageView imgUnknownBoxBg = ViewBindings.findChildViewById(rootView, id);
      if (imgUnknownBoxBg == null) {
        break missingId;
      }

      id = R.id.txt_box_bottom;
      AppCompatTextView txtBoxBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxBottom == null) {
        break missingId;
      }

      id = R.id.txt_box_name;
      AppCompatTextView txtBoxName = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxName == null) {
        break missingId;
      }

      return new CommonMultiColorSelectRecyclerItemBinding((MaterialCardView) rootView, bgBottom,
          cardView, imgSelectIcon, imgUnknownBoxBg, txtBoxBottom, txtBoxName);
    }
    // id names whichever of the five looked-up views was absent first. For example, it is
    // R.id.img_unknown_box_bg when bg_bottom and the select icon exist but that image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
