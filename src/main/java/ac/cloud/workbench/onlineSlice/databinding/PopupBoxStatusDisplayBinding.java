/*
 * Inflates or wraps the popup_box_status_display layout and keeps typed references to its required
 * child views, so callers can use fields instead of repeated lookups. Both inflate overloads end
 * in bind. bind searches for each id under the root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root is cast to ConstraintLayout
 * and is stored both as rootView and as containerLayout.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.common.widget.AnyButtonView;
import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupBoxStatusDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgDes;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AnyButtonView tvCancel;

  @NonNull
  public final AppCompatTextView tvClickToTutorial;

  @NonNull
  public final AnyButtonView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the references as given, without checking them; bind is the path that confirms each one
   * exists before calling this.
   */
  public PopupBoxStatusDisplayBinding(@NonNull ConstraintLayout rootView, @NonNull View bgDes,
      @NonNull ConstraintLayout containerLayout, @NonNull AnyButtonView tvCancel,
      @NonNull AppCompatTextView tvClickToTutorial, @NonNull AnyButtonView tvConfirm,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bgDes = bgDes;
    this.containerLayout = containerLayout;
    this.tvCancel = tvCancel;
    this.tvClickToTutorial = tvClickToTutorial;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBoxStatusDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBoxStatusDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters for the root, and false keeps
    // the inflater from attaching it. Attachment is then done by hand when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_box_status_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBoxStatusDisplayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search, so after a break it still holds the id that failed. For
      // example, if tv_cancel and tv_tip are both absent, the message names tv_cancel because it
      // is checked first.
      id = R.id.bg_des;
      View bgDes = ViewBindings.findChildViewById(rootView, id);
      if (bgDes == null) {
        break missingId;
      }

      // The root itself serves as containerLayout, so both fields point to the same object. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      AnyButtonView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_click_to_tutorial;
      AppCompatTextView tvClickToTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToTutorial == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AnyButtonView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupBoxStatusDisplayBinding((ConstraintLayout) rootView, bgDes,
          containerLayout, tvCancel, tvClickToTutorial, tvConfirm, tvDes, tvTip, tvTitle);
    }
    // Reached only through a break; converts the numeric id left in id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
