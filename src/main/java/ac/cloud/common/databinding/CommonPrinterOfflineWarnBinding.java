/*
 * Binds a layout whose root is a LinearLayout, with no child views referenced, so bind performs no
 * id lookups.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CommonPrinterOfflineWarnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root once for each field and passes the same instance
   * twice.
   */
  @NonNull
  public final LinearLayout layoutContent;

  public CommonPrinterOfflineWarnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPrinterOfflineWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPrinterOfflineWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and addView attaches it afterwards. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.common_printer_offline_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPrinterOfflineWarnBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A non-LinearLayout root fails at the
    // cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout layoutContent = (LinearLayout) rootView;

    return new CommonPrinterOfflineWarnBinding((LinearLayout) rootView, layoutContent);
  }
}
