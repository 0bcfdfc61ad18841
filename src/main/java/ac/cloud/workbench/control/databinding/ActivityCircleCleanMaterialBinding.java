/*
 * Holds typed references to the views with ids in the circle-clean-material layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_circle_clean_material and hands its root to bind. bind finds each required
 * descendant in a fixed order and passes them all to the constructor. All fields are final and set
 * once, and they only point at views that the inflated tree owns. A missing view stops binding
 * with a NullPointerException naming the first id not found.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.common.widget.AnyButtonView;
import ac.cloud.uikit.ToolBar;
import ac.cloud.workbench.control.R;
import ac.cloud.workbench.control.widget.CircleCleaningProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCircleCleanMaterialBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the root it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnyButtonView btCancel;

  @NonNull
  public final AnyButtonView btConfirm;

  /**
   * Found under the id bt_cyclic_clean_material_next_step, so the field name does not match its
   * id; search by that id when editing the layout.
   */
  @NonNull
  public final AnyButtonView btNextStep;

  @NonNull
  public final AnyButtonView btPageError;

  /**
   * Looked up by cl_container and is a descendant, a separate object from rootView even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to every view it references, so one call shows or hides a whole set of views.
   */
  @NonNull
  public final Group groupCyclicCleanStepOne;

  @NonNull
  public final Group groupCyclicCleanStepTwo;

  @NonNull
  public final Group groupOperateBt;

  @NonNull
  public final Group groupPageError;

  @NonNull
  public final AppCompatImageView ivCyclicCleanMaterialIcon;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final ToolBar tbTitle;

  @NonNull
  public final AppCompatTextView tvCircleCleaningMaterialDes;

  @NonNull
  public final AppCompatTextView tvCyclicCleanMaterialWaitingTip;

  @NonNull
  public final AppCompatTextView tvCyclicCleaningTitle;

  @NonNull
  public final AppCompatTextView tvPageErrorDes;

  @NonNull
  public final AppCompatTextView tvPageErrorTitle;

  @NonNull
  public final CircleCleaningProgressBar vCircleCleaningProgressBar;

  /**
   * Stores the views as given, without checks; bind is the path that ensures none of them is null.
   */
  public ActivityCircleCleanMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnyButtonView btCancel, @NonNull AnyButtonView btConfirm,
      @NonNull AnyButtonView btNextStep, @NonNull AnyButtonView btPageError,
      @NonNull ConstraintLayout container, @NonNull Group groupCyclicCleanStepOne,
      @NonNull Group groupCyclicCleanStepTwo, @NonNull Group groupOperateBt,
      @NonNull Group groupPageError, @NonNull AppCompatImageView ivCyclicCleanMaterialIcon,
      @NonNull AppCompatImageView ivError, @NonNull ToolBar tbTitle,
      @NonNull AppCompatTextView tvCircleCleaningMaterialDes,
      @NonNull AppCompatTextView tvCyclicCleanMaterialWaitingTip,
      @NonNull AppCompatTextView tvCyclicCleaningTitle,
      @NonNull AppCompatTextView tvPageErrorDes, @NonNull AppCompatTextView tvPageErrorTitle,
      @NonNull CircleCleaningProgressBar vCircleCleaningProgressBar) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btNextStep = btNextStep;
    this.btPageError = btPageError;
    this.container = container;
    this.groupCyclicCleanStepOne = groupCyclicCleanStepOne;
    this.groupCyclicCleanStepTwo = groupCyclicCleanStepTwo;
    this.groupOperateBt = groupOperateBt;
    this.groupPageError = groupPageError;
    this.ivCyclicCleanMaterialIcon = ivCyclicCleanMaterialIcon;
    this.ivError = ivError;
    this.tbTitle = tbTitle;
    this.tvCircleCleaningMaterialDes = tvCircleCleaningMaterialDes;
    this.tvCyclicCleanMaterialWaitingTip = tvCyclicCleanMaterialWaitingTip;
    this.tvCyclicCleaningTitle = tvCyclicCleaningTitle;
    this.tvPageErrorDes = tvPageErrorDes;
    this.tvPageErrorTitle = tvPageErrorTitle;
    this.vCircleCleaningProgressBar = vCircleCleaningProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored field instead of searching, so every call yields the same instance.
    return rootView;
  }

  @NonNull
  public static ActivityCircleCleanMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot turn the root's layout_ attributes into LayoutParams;
    // those are resolved only once the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleCleanMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than parent, but still passes
    // parent so the root gets LayoutParams for that parent type.
    View root = inflater.inflate(R.layout.activity_circle_clean_material, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null when a required view is absent; passing a root that is not a
   * ConstraintLayout fails at the final cast with ClassCastException.
   */
  @NonNull
  public static ActivityCircleCleanMaterialBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Each break leaves this labeled block and skips the constructor call, so control reaches the
    // error path with id still set to the failed lookup. For example, if bt_confirm is absent, id
    // equals R.id.bt_confirm and the btCancel already found is discarded.
    missingId: {
      id = R.id.bt_cancel;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to the declared type by inference, so a view of another class under this id throws
      // ClassCastException.
      AnyButtonView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      AnyButtonView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_cyclic_clean_material_next_step;
      AnyButtonView btNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btNextStep == null) {
        break missingId;
      }

      id = R.id.bt_page_error;
      AnyButtonView btPageError = ViewBindings.findChildViewById(rootView, id);
      if (btPageError == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.group_cyclic_clean_step_one;
      Group groupCyclicCleanStepOne = ViewBindings.findChildViewById(rootView, id);
      if (groupCyclicCleanStepOne == null) {
        break missingId;
      }

      id = R.id.group_cyclic_clean_step_two;
      Group groupCyclicCleanStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupCyclicCleanStepTwo == null) {
        break missingId;
      }

      id = R.id.group_operate_bt;
      Group groupOperateBt = ViewBindings.findChildViewById(rootView, id);
      if (groupOperateBt == null) {
        break missingId;
      }

      id = R.id.group_page_error;
      Group groupPageError = ViewBindings.findChildViewById(rootView, id);
      if (groupPageError == null) {
        break missingId;
      }

      id = R.id.iv_cyclic_clean_material_icon;
      AppCompatImageView ivCyclicCleanMaterialIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCyclicCleanMaterialIcon == null) {
        break missingId;
      }

      id = R.id.iv_error;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tb_title;
      ToolBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_circle_cleaning_material_des;
      AppCompatTextView tvCircleCleaningMaterialDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleCleaningMaterialDes == null) {
        break missingId;
      }

      id = R.id.tv_cyclic_clean_material_waiting_tip;
      AppCompatTextView tvCyclicCleanMaterialWaitingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCyclicCleanMaterialWaitingTip == null) {
        break missingId;
      }

      id = R.id.tv_cyclic_cleaning_title;
      AppCompatTextView tvCyclicCleaningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCyclicCleaningTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_error_des;
      AppCompatTextView tvPageErrorDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPageErrorDes == null) {
        break missingId;
      }

      id = R.id.tv_page_error_title;
      AppCompatTextView tvPageErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageErrorTitle == null) {
        break missingId;
      }

      id = R.id.v_circle_cleaning_progress_bar;
      CircleCleaningProgressBar vCircleCleaningProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vCircleCleaningProgressBar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ActivityCircleCleanMaterialBinding((ConstraintLayout) rootView, btCancel, btConfirm,
          btNextStep, btPageError, container, groupCyclicCleanStepOne, groupCyclicCleanStepTwo,
          groupOperateBt, groupPageError, ivCyclicCleanMaterialIcon, ivError, tbTitle,
          tvCircleCleaningMaterialDes, tvCyclicCleanMaterialWaitingTip, tvCyclicCleaningTitle,
          tvPageErrorDes, tvPageErrorTitle, vCircleCleaningProgressBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
