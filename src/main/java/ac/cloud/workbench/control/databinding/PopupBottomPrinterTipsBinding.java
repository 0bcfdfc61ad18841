/*
 * Binds popup_bottom_printer_tips, a ConstraintLayout root holding two AppCompatButtons, an
 * AppCompatImageView and two AppCompatTextViews, to typed final fields. inflate creates the tree
 * and hands its root to bind. bind checks bt_left, bt_right, iv_close, tv_content and tv_title in
 * that order and calls the constructor only when all five are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was not found.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupBottomPrinterTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btLeft;

  @NonNull
  public final AppCompatButton btRight;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  public PopupBottomPrinterTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btLeft, @NonNull AppCompatButton btRight,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the layout_ attributes on the XML root are not applied, and the caller is
   * responsible for adding the root to a container.
   */
  @NonNull
  public static PopupBottomPrinterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomPrinterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, so the cast in bind applies
    // to the right view.
    View root = inflater.inflate(R.layout.popup_bottom_printer_tips, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomPrinterTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of checks decides which id is reported when several views are absent. For example,
    // with iv_close and tv_title both missing, the break happens at iv_close and the two text
    // views are never searched.
    missingId: {
      id = R.id.bt_left;
      AppCompatButton btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      AppCompatButton btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new PopupBottomPrinterTipsBinding((ConstraintLayout) rootView, btLeft, btRight, ivClose,
          tvContent, tvTitle);
    }
    // id holds the lookup that triggered the break, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
