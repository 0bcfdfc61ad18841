/*
 * Wraps the inflated main_activity_bind_printer layout in a holder of typed references to its
 * confirm button, device input field, close image, scan checkbox and two text views. Either
 * inflate overload builds the view tree and then passes its root to bind. bind looks up every
 * required child by resource id and builds the immutable holder, or throws if any child is absent.
 * Callers read the fields and use getRoot as the view to show.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityBindPrinterBinding implements ViewBinding {

  @NonNull  public final ConstraintLayout root;

  @NonNull  public final Button confirm;

  @NonNull  public final EditText inputDeviceCn;

  @NonNull  public final ImageView loginClose;

  @NonNull  public final CheckBox scanIcon;

  @NonNull  public final TextView skipToMain;

  @NonNull  public final TextView whereFind;

  public MainActivityBindPrinterBinding(
      @NonNull ConstraintLayout root,
      @NonNull Button confirm,
      @NonNull EditText inputDeviceCn,
      @NonNull ImageView loginClose,
      @NonNull CheckBox scanIcon,
      @NonNull TextView skipToMain,
      @NonNull TextView whereFind) {
    this.root = root;
    this.confirm = confirm;
    this.inputDeviceCn = inputDeviceCn;
    this.loginClose = loginClose;
    this.scanIcon = scanIcon;
    this.skipToMain = skipToMain;
    this.whereFind = whereFind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainActivityBindPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's XML layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBindPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. When attaching is requested it happens
    // through addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_bind_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBindPrinterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves in id the first missing view,
    // in the order listed here, for the error message.
    missingId: {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.input_device_cn;
      EditText inputDeviceCn = ViewBindings.findChildViewById(rootView, id);
      if (inputDeviceCn == null) {
        break missingId;
      }

      id = R.id.login_close;
      ImageView loginClose = ViewBindings.findChildViewById(rootView, id);
      if (loginClose == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      CheckBox scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.skip_to_main;
      TextView skipToMain = ViewBindings.findChildViewById(rootView, id);
      if (skipToMain == null) {
        break missingId;
      }

      id = R.id.where_find;
      TextView whereFind = ViewBindings.findChildViewById(rootView, id);
      if (whereFind == null) {
        break missingId;
      }

      // Fields are only assigned here, after all six lookups succeed. The cast requires the
      // layout's root element to be a ConstraintLayout.
      return new MainActivityBindPrinterBinding((ConstraintLayout) rootView, confirm,
          inputDeviceCn, loginClose, scanIcon, skipToMain, whereFind);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
