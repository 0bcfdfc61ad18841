/*
 * Binds the views of the main_activity_add_printer_result layout to typed final fields: result and
 * printer image views, step and result text views, an EditText, a ScrollView, a CheckBox and an
 * included toolbar wrapped in its own CommonToolbarBinding. inflate builds the tree and hands the
 * root to bind, which looks up fourteen ids in a fixed order and throws on the first one not
 * found. A returned binding therefore has every field set, and layout and rootView are the same
 * root object.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MainActivityAddPrinterResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ConstraintLayout ctlStep;

  @NonNull
  public final EditText inputDeviceCn;

  @NonNull
  public final AppCompatImageView ivPrinterIcon;

  @NonNull
  public final AppCompatImageView ivResult;

  /**
   * Filled from the root cast rather than an id lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout llCnNum;

  @NonNull
  public final CheckBox scanIcon;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding built from the view with id toolbar; that view's children are reached through
   * this binding's own fields.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCnNum;

  @NonNull
  public final AppCompatTextView tvResultInfo;

  @NonNull
  public final AppCompatTextView tvStepOne;

  @NonNull
  public final AppCompatTextView tvStepTwo;

  public MainActivityAddPrinterResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull ConstraintLayout ctlContent,
      @NonNull ConstraintLayout ctlStep, @NonNull EditText inputDeviceCn,
      @NonNull AppCompatImageView ivPrinterIcon, @NonNull AppCompatImageView ivResult,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout llCnNum, @NonNull CheckBox scanIcon,
      @NonNull ScrollView scrollView, @NonNull CommonToolbarBinding toolbar,
      @NonNull AppCompatTextView tvCnNum, @NonNull AppCompatTextView tvResultInfo,
      @NonNull AppCompatTextView tvStepOne, @NonNull AppCompatTextView tvStepTwo) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ctlContent = ctlContent;
    this.ctlStep = ctlStep;
    this.inputDeviceCn = inputDeviceCn;
    this.ivPrinterIcon = ivPrinterIcon;
    this.ivResult = ivResult;
    this.layout = layout;
    this.llCnNum = llCnNum;
    this.scanIcon = scanIcon;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCnNum = tvCnNum;
    this.tvResultInfo = tvResultInfo;
    this.tvStepOne = tvStepOne;
    this.tvStepTwo = tvStepTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityAddPrinterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAddPrinterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always sees the bare root; a true attachToParent with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.main_activity_add_printer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAddPrinterResultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that was missing. For
    // example, if only tv_step_two is absent, thirteen lookups succeed and the message names
    // tv_step_two.
    missingId: {
      id = R.id.bt_confirm;
      AppCompatButton btConfirm = (AppCompatButton) rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ctl_content;
      ConstraintLayout ctlContent = (ConstraintLayout) rootView.findViewById(id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ctl_step;
      ConstraintLayout ctlStep = (ConstraintLayout) rootView.findViewById(id);
      if (ctlStep == null) {
        break missingId;
      }

      id = R.id.input_device_cn;
      EditText inputDeviceCn = (EditText) rootView.findViewById(id);
      if (inputDeviceCn == null) {
        break missingId;
      }

      id = R.id.iv_printer_icon;
      AppCompatImageView ivPrinterIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivPrinterIcon == null) {
        break missingId;
      }

      id = R.id.iv_result;
      AppCompatImageView ivResult = (AppCompatImageView) rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      // Cast of the root itself; this throws ClassCastException if the layout root is not a
      // ConstraintLayout, the same as the cast in the constructor call below.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ll_cn_num;
      LinearLayout llCnNum = (LinearLayout) rootView.findViewById(id);
      if (llCnNum == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      CheckBox scanIcon = (CheckBox) rootView.findViewById(id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found, so anything it throws comes before the checks
      // for the four text views that follow.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_cn_num;
      AppCompatTextView tvCnNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvCnNum == null) {
        break missingId;
      }

      id = R.id.tv_result_info;
      AppCompatTextView tvResultInfo = (AppCompatTextView) rootView.findViewById(id);
      if (tvResultInfo == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      AppCompatTextView tvStepOne = (AppCompatTextView) rootView.findViewById(id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      AppCompatTextView tvStepTwo = (AppCompatTextView) rootView.findViewById(id);
      if (tvStepTwo == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order. Several share
      // a type, so a swap between them would still compile.
      return new MainActivityAddPrinterResultBinding((ConstraintLayout) rootView, btConfirm,
          ctlContent, ctlStep, inputDeviceCn, ivPrinterIcon, ivResult, layout, llCnNum, scanIcon,
          scrollView, binding_toolbar, tvCnNum, tvResultInfo, tvStepOne, tvStepTwo);
    }
    // Reached only through a break; the id is turned into its package:type/name form so the
    // NullPointerException names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
