/*
 * Binds one main_item_printer_wifi_info item: its root ConstraintLayout, an ImageView kept as
 * ivLock, a separator View, a TextView name and an ImageView value. The inflate overloads create
 * the view tree and pass it to bind. bind looks up the four children in order and constructs the
 * binding only when all four are present. If one is missing, it throws with the name of the first
 * id that was not found.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemPrinterWifiInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ConstraintLayout layoutPrinterDetailsWifiInfo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  /**
   * R.id.value is an id shared across layouts; MainItemPrinterDetailsNetworkInfoBinding reads it
   * as a TextView, but this layout must hold an ImageView under it.
   */
  @NonNull
  public final ImageView value;

  public MainItemPrinterWifiInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLock, @NonNull ConstraintLayout layoutPrinterDetailsWifiInfo,
      @NonNull View line, @NonNull TextView name, @NonNull ImageView value) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.layoutPrinterDetailsWifiInfo = layoutPrinterDetailsWifiInfo;
    this.line = line;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemPrinterWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPrinterWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the view is attached by
    // hand rather than by the inflater.
    View root = inflater.inflate(R.layout.main_item_printer_wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPrinterWifiInfoBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported in the exception below.
    int id;
    missingId: {
      // iv_lock is checked before the root is cast, so a missing iv_lock is reported as a missing
      // view even when the root is not a ConstraintLayout.
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // The root view itself is also exposed as a layout field.
      ConstraintLayout layoutPrinterDetailsWifiInfo = (ConstraintLayout) rootView;

      // Once the cast above has run, a root that is not a ConstraintLayout has already thrown
      // ClassCastException, so line, name and value are only searched for under a
      // ConstraintLayout.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      ImageView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new MainItemPrinterWifiInfoBinding((ConstraintLayout) rootView, ivLock,
          layoutPrinterDetailsWifiInfo, line, name, value);
    }
    // id holds whichever of iv_lock, line, name or value failed last, and getResourceName turns it
    // into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
