/*
 * Holds typed references to the views of the activity_auto_out_material layout: three Group
 * helpers, error and step texts and images, a next-step button, a toolbar, a nested container and
 * a loading ProgressBar. inflate inflates detached, attaches only on request and then calls bind.
 * bind resolves fourteen ids in a fixed order, breaking out at the first one it cannot find and
 * throwing a NullPointerException with that id's resource name; otherwise it passes all of them,
 * with the root cast to ConstraintLayout, to the constructor.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.common.widget.AnyButtonView;
import ac.cloud.uikit.ToolBar;
import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAutoOutMaterialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AnyButtonView btReturningMaterialsNextStep;

  /**
   * A second ConstraintLayout found inside the root by id, separate from root itself.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Group is a ConstraintLayout helper; setting its visibility applies to the views it references
   * rather than drawing anything itself.
   */
  @NonNull
  public final Group groupPageError;

  @NonNull
  public final Group groupReturningMaterialsStepOne;

  @NonNull
  public final Group groupReturningMaterialsStepTwo;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatImageView ivReturningMaterialsIcon;

  /**
   * ToolBar comes from the ui kit package, as in the other activity bindings.
   */
  @NonNull
  public final ToolBar tbTitle;

  @NonNull
  public final AppCompatTextView tvPageErrorDes;

  @NonNull
  public final AppCompatTextView tvPageErrorTitle;

  @NonNull
  public final AppCompatTextView tvReturningMaterials;

  @NonNull
  public final AppCompatTextView tvReturningMaterialsDes;

  @NonNull
  public final AppCompatTextView tvReturningMaterialsTip;

  /**
   * Declared with the platform ProgressBar, not an AppCompat class.
   */
  @NonNull
  public final ProgressBar vReturningMaterialsLoading;

  /**
   * Takes fifteen references, the root plus the fourteen views bind finds, and stores them
   * unchanged.
   */
  public ActivityAutoOutMaterialBinding(@NonNull ConstraintLayout root,
      @NonNull AnyButtonView btReturningMaterialsNextStep,
      @NonNull ConstraintLayout clContainer, @NonNull Group groupPageError,
      @NonNull Group groupReturningMaterialsStepOne,
      @NonNull Group groupReturningMaterialsStepTwo, @NonNull AppCompatImageView ivError,
      @NonNull AppCompatImageView ivReturningMaterialsIcon, @NonNull ToolBar tbTitle,
      @NonNull AppCompatTextView tvPageErrorDes, @NonNull AppCompatTextView tvPageErrorTitle,
      @NonNull AppCompatTextView tvReturningMaterials,
      @NonNull AppCompatTextView tvReturningMaterialsDes,
      @NonNull AppCompatTextView tvReturningMaterialsTip,
      @NonNull ProgressBar vReturningMaterialsLoading) {
    this.root = root;
    this.btReturningMaterialsNextStep = btReturningMaterialsNextStep;
    this.clContainer = clContainer;
    this.groupPageError = groupPageError;
    this.groupReturningMaterialsStepOne = groupReturningMaterialsStepOne;
    this.groupReturningMaterialsStepTwo = groupReturningMaterialsStepTwo;
    this.ivError = ivError;
    this.ivReturningMaterialsIcon = ivReturningMaterialsIcon;
    this.tbTitle = tbTitle;
    this.tvPageErrorDes = tvPageErrorDes;
    this.tvPageErrorTitle = tvPageErrorTitle;
    this.tvReturningMaterials = tvReturningMaterials;
    this.tvReturningMaterialsDes = tvReturningMaterialsDes;
    this.tvReturningMaterialsTip = tvReturningMaterialsTip;
    this.vReturningMaterialsLoading = vReturningMaterialsLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAutoOutMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false keeps the three-argument overload from reaching
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoOutMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs for its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.activity_auto_out_material, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoOutMaterialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_returning_materials_next_step;
      AnyButtonView btReturningMaterialsNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btReturningMaterialsNextStep == null) {
        break missingId;
      }

      id = R.id.cl_container;
      // This nested ConstraintLayout is cast from whatever view carries cl_container; a view of a
      // different class throws ClassCastException.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.group_page_error;
      // Group ids are required like every other id here; a layout without group_page_error fails
      // bind.
      Group groupPageError = ViewBindings.findChildViewById(rootView, id);
      if (groupPageError == null) {
        break missingId;
      }

      id = R.id.group_returning_materials_step_one;
      Group groupReturningMaterialsStepOne = ViewBindings.findChildViewById(rootView, id);
      if (groupReturningMaterialsStepOne == null) {
        break missingId;
      }

      id = R.id.group_returning_materials_step_two;
      // step_two is a separate Group from step_one, and both must be present.
      Group groupReturningMaterialsStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupReturningMaterialsStepTwo == null) {
        break missingId;
      }

      id = R.id.iv_error;
      // The error image, description and title are looked up separately from groupPageError, so
      // each needs its own id in the layout.
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_returning_materials_icon;
      AppCompatImageView ivReturningMaterialsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReturningMaterialsIcon == null) {
        break missingId;
      }

      id = R.id.tb_title;
      ToolBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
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

      id = R.id.tv_returning_materials;
      AppCompatTextView tvReturningMaterials = ViewBindings.findChildViewById(rootView, id);
      if (tvReturningMaterials == null) {
        break missingId;
      }

      id = R.id.tv_returning_materials_des;
      AppCompatTextView tvReturningMaterialsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvReturningMaterialsDes == null) {
        break missingId;
      }

      id = R.id.tv_returning_materials_tip;
      AppCompatTextView tvReturningMaterialsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReturningMaterialsTip == null) {
        break missingId;
      }

      id = R.id.v_returning_materials_loading;
      // Last lookup; reaching the constructor below means all fourteen ids were found.
      ProgressBar vReturningMaterialsLoading = ViewBindings.findChildViewById(rootView, id);
      if (vReturningMaterialsLoading == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; another root class
      // throws ClassCastException.
      return new ActivityAutoOutMaterialBinding((ConstraintLayout) rootView,
          btReturningMaterialsNextStep, clContainer, groupPageError,
          groupReturningMaterialsStepOne, groupReturningMaterialsStepTwo, ivError,
          ivReturningMaterialsIcon, tbTitle, tvPageErrorDes, tvPageErrorTitle, tvReturningMaterials,
          tvReturningMaterialsDes, tvReturningMaterialsTip, vReturningMaterialsLoading);
    }
    // Example: if iv_error is missing, the five lookups before it succeed, id stays R.id.iv_error,
    // and getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
