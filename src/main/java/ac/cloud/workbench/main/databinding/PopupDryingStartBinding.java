/*
 * Gives typed access to the popup_drying_start views under a LinearLayout root: a start button,
 * two edit texts, a RecyclerView and a cancel text. Inflate builds the layout and calls bind. Bind
 * finds the five children in order and returns a holder with final fields, or throws a
 * NullPointerException naming the first missing id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for popup_drying_start, the drying settings of MaterialDryConfigDialog: temperature and
 * time inputs, the quick-setting grid, start and cancel.
 */
public final class PopupDryingStartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  /**
   * An AppCompatEditText, so bind's generic lookup fails with ClassCastException if the view under
   * et_temp is another class.
   */
  @NonNull
  public final AppCompatEditText etTemp;

  @NonNull
  public final AppCompatEditText etTime;

  @NonNull
  public final RecyclerView rvQuickSetting;

  @NonNull
  public final TextView tvCancel;

  /**
   * Public, so a holder can also be built directly from views the caller already holds, with no
   * lookup or null check.
   */
  public PopupDryingStartBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull AppCompatEditText etTemp, @NonNull AppCompatEditText etTime,
      @NonNull RecyclerView rvQuickSetting, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.etTemp = etTemp;
    this.etTime = etTime;
    this.rvQuickSetting = rvQuickSetting;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDryingStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDryingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the popup's root is returned; attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_drying_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDryingStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is btn_start, et_temp, et_time, rv_quick_setting, tv_cancel. For example, if et_time
      // and tv_cancel are both missing, et_time is reported.
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.et_temp;
      AppCompatEditText etTemp = ViewBindings.findChildViewById(rootView, id);
      if (etTemp == null) {
        break missingId;
      }

      id = R.id.et_time;
      AppCompatEditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.rv_quick_setting;
      RecyclerView rvQuickSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickSetting == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given any other root
      // class.
      return new PopupDryingStartBinding((LinearLayout) rootView, btnStart, etTemp, etTime,
          rvQuickSetting, tvCancel);
    }
    // Reached only by a break; id then holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
