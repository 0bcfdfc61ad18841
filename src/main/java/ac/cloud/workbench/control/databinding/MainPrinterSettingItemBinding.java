/*
 * Binds main_printer_setting_item, a ConstraintLayout root with one AppCompatImageView and two
 * AppCompatTextViews, to typed final fields. inflate builds the tree and passes its root to bind.
 * bind resolves iv_reset, tv_key and tv_number in that order and creates the binding only when all
 * three exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPrinterSettingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReset;

  @NonNull
  public final AppCompatTextView tvKey;

  @NonNull
  public final AppCompatTextView tvNumber;

  public MainPrinterSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReset, @NonNull AppCompatTextView tvKey,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.ivReset = ivReset;
    this.tvKey = tvKey;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPrinterSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPrinterSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself rather than parent; a non-null parent is still used for
    // the root's layout params.
    View root = inflater.inflate(R.layout.main_printer_setting_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPrinterSettingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first failure. If tv_key and tv_number are both missing, the break
    // happens with id equal to R.id.tv_key, and tv_number is never searched.
    missingId: {
      id = R.id.iv_reset;
      AppCompatImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.tv_key;
      AppCompatTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new MainPrinterSettingItemBinding((ConstraintLayout) rootView, ivReset, tvKey,
          tvNumber);
    }
    // getResourceName turns the failing integer id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
