/*
 * Binds the print-failed tip dialog: a LinearLayout root with two AnyButtonView views and four
 * text views. inflate builds R.layout.dialog_print_failed_tip and passes the root to bind, which
 * resolves the six children by id in order and throws on the first one missing. The binding only
 * holds references; click handling and text belong to whoever uses it.
 */
package ac.cloud.uikit.databinding;

import ac.cloud.common.widget.AnyButtonView;
import ac.cloud.uikit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPrintFailedTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * AnyButtonView comes from ac.cloud.common.widget rather than the platform, so the view under
   * R.id.bt_cancel must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AnyButtonView btCancel;

  @NonNull
  public final AnyButtonView btConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvSubContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  public DialogPrintFailedTipBinding(@NonNull LinearLayout rootView,
      @NonNull AnyButtonView btCancel, @NonNull AnyButtonView btConfirm,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvHelp,
      @NonNull AppCompatTextView tvSubContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.tvContent = tvContent;
    this.tvHelp = tvHelp;
    this.tvSubContent = tvSubContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintFailedTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintFailedTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the single attachment, if any, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_print_failed_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintFailedTipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Checked in field order with bt_cancel first, so the reported id is always the earliest
    // missing one in that order.
    missingId: {
      id = R.id.bt_cancel;
      AnyButtonView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      AnyButtonView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_help;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      AppCompatTextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all six were found; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new DialogPrintFailedTipBinding((LinearLayout) rootView, btCancel, btConfirm,
          tvContent, tvHelp, tvSubContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
