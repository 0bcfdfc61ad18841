/*
 * Binds the dialog_printer_ota_update layout, a LinearLayout root that holds five TextViews:
 * title, content, version, a confirm button and a cancel text. bind checks the five ids in that
 * order and returns a binding only when all of them exist; otherwise it throws with the name of
 * the first missing one. The inflate overloads inflate without attaching and then call bind.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPrinterOtaUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView versionText;

  /**
   * The confirm control is a TextView, so its click handling is set on a TextView rather than a
   * Button.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelText;

  public DialogPrinterOtaUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView versionText, @NonNull TextView confirmButton, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.versionText = versionText;
    this.confirmButton = confirmButton;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrinterOtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attaching off, the dialog root is returned on its own, ready to be set as
    // a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrinterOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand after inflation, and only when attachToParent is set, so
    // bind receives the LinearLayout root itself.
    View root = inflater.inflate(R.layout.dialog_printer_ota_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrinterOtaUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here, and id keeps the value of the view that was not found.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Reached only when all five TextViews were found. The cast requires the root view to be a
      // LinearLayout.
      return new DialogPrinterOtaUpdateBinding((LinearLayout) rootView, titleText, contentText, versionText, confirmButton, cancelText);
    }
    // For example, a root that lacks version_text and cancel_text is reported as missing
    // version_text, since that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
