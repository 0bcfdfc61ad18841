/*
 * Binds the scan-result layout to typed references: a confirm button, an input field with its
 * surrounding LinearLayout, a result image, two result texts and a nested toolbar binding. inflate
 * loads the layout and ends in bind, which checks the required views in a fixed order and throws
 * on the first missing one. rootLayout and rootView refer to the same root ConstraintLayout.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityScanAddPrinterResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final EditText inputDeviceCn;

  @NonNull
  public final AppCompatImageView ivResult;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llCnNum;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvResultInfo;

  @NonNull
  public final AppCompatTextView tvResultInfo2;

  /**
   * Stores references without validation; only bind ensures none of them is null.
   */
  public MainActivityScanAddPrinterResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull ConstraintLayout ctlContent,
      @NonNull EditText inputDeviceCn, @NonNull AppCompatImageView ivResult,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout llCnNum,
      @NonNull CommonToolbarBinding toolbar, @NonNull AppCompatTextView tvResultInfo,
      @NonNull AppCompatTextView tvResultInfo2) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ctlContent = ctlContent;
    this.inputDeviceCn = inputDeviceCn;
    this.ivResult = ivResult;
    this.rootLayout = rootLayout;
    this.llCnNum = llCnNum;
    this.toolbar = toolbar;
    this.tvResultInfo = tvResultInfo;
    this.tvResultInfo2 = tvResultInfo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityScanAddPrinterResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityScanAddPrinterResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root. Attachment, if requested, is done
    // separately below.
    View root = inflater.inflate(R.layout.main_activity_scan_add_printer_result, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityScanAddPrinterResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw. Because id was set just before that
    // lookup, the error names the view that was missing.
    missingId: {
      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ctl_content;
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.input_device_cn;
      EditText inputDeviceCn = ViewBindings.findChildViewById(rootView, id);
      if (inputDeviceCn == null) {
        break missingId;
      }

      id = R.id.iv_result;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.iv_result. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ll_cn_num;
      LinearLayout llCnNum = ViewBindings.findChildViewById(rootView, id);
      if (llCnNum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding before the remaining lookups continue.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_result_info;
      AppCompatTextView tvResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvResultInfo == null) {
        break missingId;
      }

      // The ID tv_result_info_2 feeds the field tvResultInfo2. It is checked last, so it is
      // reported only when every earlier view exists.
      id = R.id.tv_result_info_2;
      AppCompatTextView tvResultInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResultInfo2 == null) {
        break missingId;
      }

      // Casts the root again for rootView, making it the same view as rootLayout.
      return new MainActivityScanAddPrinterResultBinding((ConstraintLayout) rootView,
          btConfirm, ctlContent, inputDeviceCn, ivResult, rootLayout, llCnNum, binding_toolbar,
          tvResultInfo, tvResultInfo2);
    }
    // Example: if ll_cn_num is absent, id holds R.id.ll_cn_num at the break, so the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
