/*
 * Gives typed access to the cancel, confirm, content and title views of the
 * main_layout_select_printer_popup layout, whose root is a LinearLayout. inflate produces the view
 * tree and passes its root to bind. bind finds each child by id and returns a binding only if all
 * four exist; otherwise it throws, naming the first missing id.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainLayoutSelectPrinterPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as Button, unlike the three TextView fields; the view found under tv_confirm must be a
   * Button or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public MainLayoutSelectPrinterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull Button tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutSelectPrinterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutSelectPrinterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment is done below so bind always
    // receives the inflated root. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.main_layout_select_printer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutSelectPrinterPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing child breaks out with that id.
    int id;
    // Checks run cancel, confirm, content, then title; the first absent view breaks out with id
    // still set to it.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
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

      // Built only after all four children are found; the root cast throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new MainLayoutSelectPrinterPopupBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvContent, tvTitle);
    }
    // getResourceName resolves the stored id to its full package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
