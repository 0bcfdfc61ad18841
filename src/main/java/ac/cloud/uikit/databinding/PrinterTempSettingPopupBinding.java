/*
 * Gives typed access to the temperature setting popup layout under a RelativeLayout root. Its
 * children are a title, tips, the target temperature text, a layoutTemp container, plus and reduce
 * buttons, an edit field, and cancel and confirm texts. The inflate overloads create the root and
 * pass it to bind, which fetches the nine children by id in order and throws at the first missing
 * one. Callers work with the views through the public fields, and this holder keeps no state of
 * its own.
 */
package ac.cloud.uikit.databinding;

import ac.cloud.uikit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrinterTempSettingPopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTemp;

  @NonNull
  public final Button plus;

  @NonNull
  public final Button reduce;

  @NonNull
  public final AppCompatTextView targetTemp;

  @NonNull
  public final AppCompatEditText tempEdit;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  public PrinterTempSettingPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTemp, @NonNull Button plus, @NonNull Button reduce,
      @NonNull AppCompatTextView targetTemp, @NonNull AppCompatEditText tempEdit,
      @NonNull AppCompatTextView tips, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layoutTemp = layoutTemp;
    this.plus = plus;
    this.reduce = reduce;
    this.targetTemp = targetTemp;
    this.tempEdit = tempEdit;
    this.tips = tips;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterTempSettingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrinterTempSettingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind always receives the popup's own RelativeLayout, not
    // the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.printer_temp_setting_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterTempSettingPopupBinding bind(@NonNull View rootView) {
    int id;
    // Ids mix styles. layoutTemp, plus, reduce, tempEdit and tips are looked up by ids spelled
    // like the fields, while target_temp, tv_cancel, tv_confirm and tv_title use snake_case ids. A
    // renamed id must match the R.id names used here.
    missingId: {
      id = R.id.layoutTemp;
      LinearLayout layoutTemp = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemp == null) {
        break missingId;
      }

      id = R.id.plus;
      Button plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.reduce;
      Button reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.target_temp;
      AppCompatTextView targetTemp = ViewBindings.findChildViewById(rootView, id);
      if (targetTemp == null) {
        break missingId;
      }

      id = R.id.tempEdit;
      AppCompatEditText tempEdit = ViewBindings.findChildViewById(rootView, id);
      if (tempEdit == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // If the layout has everything up to tips but no tv_cancel, six lookups succeed and id stays
      // R.id.tv_cancel, so the message names tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, which getRoot's
      // return type depends on.
      return new PrinterTempSettingPopupBinding((RelativeLayout) rootView, layoutTemp, plus, reduce,
          targetTemp, tempEdit, tips, tvCancel, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
