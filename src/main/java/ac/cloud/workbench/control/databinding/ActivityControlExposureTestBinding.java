/*
 * Binds the children of one inflated layout to typed final fields, so callers reach each view
 * without their own lookups. inflate turns the layout resource into a view tree and hands its root
 * to bind. bind finds every required child by id under that root, wraps the printer_state and
 * toolbar views in their own binding objects, and calls the constructor only after all of that
 * succeeds. If a child is absent, no object is built and bind throws, naming the first missing id.
 * A built instance keeps the same view references for its lifetime, and getRoot returns the root
 * it was bound to.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.common.databinding.CommonPrinterOfflineWarnBinding;
import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.control.R;
import ac.cloud.workbench.control.widget.ExposureProgressView;
import ac.cloud.workbench.control.widget.ExposureTimeView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and non-null, so a built instance never has a gap; all checking happens in
 * bind before construction.
 */
public final class ActivityControlExposureTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the binding object built from the view found under the toolbar id, not the view itself;
   * reach that section's children through it.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatButton btPageOne;

  @NonNull
  public final AppCompatButton btPageTwo;

  @NonNull
  public final ConstraintLayout clPageOne;

  @NonNull
  public final ConstraintLayout clPageTwo;

  @NonNull
  public final ConstraintLayout ctlWhiteBg;

  @NonNull
  public final ExposureProgressView exposureProgressView;

  @NonNull
  public final ExposureTimeView exposureTimeView;

  @NonNull
  public final LinearLayout llPageOne;

  /**
   * Like toolbar, this is a nested binding built from the view found under the printer_state id.
   */
  @NonNull
  public final CommonPrinterOfflineWarnBinding printerState;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rcyPageOne;

  @NonNull
  public final AppCompatImageView ivBlueBg;

  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final AppCompatImageView ivStateError;

  @NonNull
  public final AppCompatImageView ivStateSuccess;

  @NonNull
  public final AppCompatImageView ivView;

  @NonNull
  public final AppCompatTextView tvPageOneContentOne;

  @NonNull
  public final AppCompatTextView tvPageOneContentThree;

  @NonNull
  public final AppCompatTextView tvPageOneContentTwo;

  @NonNull
  public final AppCompatTextView tvPageTwoContentOne;

  @NonNull
  public final AppCompatTextView tvPageTwoContentThree;

  @NonNull
  public final AppCompatTextView tvPageTwoContentTwo;

  /**
   * bind passes all 24 arguments by position, and their order differs from the field declarations.
   * Six share the type AppCompatTextView and four are AppCompatImageView, so swapping two of them
   * still compiles but wires the wrong view to a field. Keep this order and the call in bind in
   * step.
   */
  public ActivityControlExposureTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btPageOne, @NonNull AppCompatButton btPageTwo,
      @NonNull ConstraintLayout clPageOne, @NonNull ConstraintLayout clPageTwo,
      @NonNull ConstraintLayout ctlWhiteBg, @NonNull ExposureProgressView exposureProgressView,
      @NonNull ExposureTimeView exposureTimeView, @NonNull FrameLayout flState,
      @NonNull AppCompatImageView ivBlueBg, @NonNull AppCompatImageView ivStateError,
      @NonNull AppCompatImageView ivStateSuccess, @NonNull AppCompatImageView ivView,
      @NonNull LinearLayout llPageOne, @NonNull NestedScrollView nsv,
      @NonNull CommonPrinterOfflineWarnBinding printerState, @NonNull RecyclerView rcyPageOne,
      @NonNull CommonToolbarBinding toolbar,
      @NonNull AppCompatTextView tvPageOneContentOne,
      @NonNull AppCompatTextView tvPageOneContentThree,
      @NonNull AppCompatTextView tvPageOneContentTwo,
      @NonNull AppCompatTextView tvPageTwoContentOne,
      @NonNull AppCompatTextView tvPageTwoContentThree,
      @NonNull AppCompatTextView tvPageTwoContentTwo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btPageOne = btPageOne;
    this.btPageTwo = btPageTwo;
    this.clPageOne = clPageOne;
    this.clPageTwo = clPageTwo;
    this.ctlWhiteBg = ctlWhiteBg;
    this.exposureProgressView = exposureProgressView;
    this.exposureTimeView = exposureTimeView;
    this.llPageOne = llPageOne;
    this.printerState = printerState;
    this.nsv = nsv;
    this.rcyPageOne = rcyPageOne;
    this.ivBlueBg = ivBlueBg;
    this.flState = flState;
    this.ivStateError = ivStateError;
    this.ivStateSuccess = ivStateSuccess;
    this.ivView = ivView;
    this.tvPageOneContentOne = tvPageOneContentOne;
    this.tvPageOneContentThree = tvPageOneContentThree;
    this.tvPageOneContentTwo = tvPageOneContentTwo;
    this.tvPageTwoContentOne = tvPageTwoContentOne;
    this.tvPageTwoContentThree = tvPageTwoContentThree;
    this.tvPageTwoContentTwo = tvPageTwoContentTwo;
  }

  /**
   * Returns the same ConstraintLayout the constructor received, which is the root that bind was
   * given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container, and nothing is attached; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityControlExposureTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlExposureTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching stays under this method's control; when a parent is
    // given, it only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_control_exposure_test, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws; a partial object never escapes. Lookups run in a
   * fixed order, and a null result jumps straight to the error path after the block.
   */
  @NonNull
  public static ActivityControlExposureTestBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if both iv_view and nsv are absent, the lookups stop at iv_view, the twelfth one,
      // so the message names iv_view and nsv is never looked up.
      id = R.id.bt_page_one;
      AppCompatButton btPageOne = ViewBindings.findChildViewById(rootView, id);
      if (btPageOne == null) {
        break missingId;
      }

      id = R.id.bt_page_two;
      AppCompatButton btPageTwo = ViewBindings.findChildViewById(rootView, id);
      if (btPageTwo == null) {
        break missingId;
      }

      id = R.id.cl_page_one;
      ConstraintLayout clPageOne = ViewBindings.findChildViewById(rootView, id);
      if (clPageOne == null) {
        break missingId;
      }

      id = R.id.cl_page_two;
      ConstraintLayout clPageTwo = ViewBindings.findChildViewById(rootView, id);
      if (clPageTwo == null) {
        break missingId;
      }

      id = R.id.ctl_white_bg;
      ConstraintLayout ctlWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (ctlWhiteBg == null) {
        break missingId;
      }

      id = R.id.exposureProgressView;
      ExposureProgressView exposureProgressView = ViewBindings.findChildViewById(rootView, id);
      if (exposureProgressView == null) {
        break missingId;
      }

      id = R.id.exposureTimeView;
      ExposureTimeView exposureTimeView = ViewBindings.findChildViewById(rootView, id);
      if (exposureTimeView == null) {
        break missingId;
      }

      id = R.id.fl_state;
      FrameLayout flState = ViewBindings.findChildViewById(rootView, id);
      if (flState == null) {
        break missingId;
      }

      id = R.id.iv_blue_bg;
      AppCompatImageView ivBlueBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueBg == null) {
        break missingId;
      }

      id = R.id.iv_state_error;
      AppCompatImageView ivStateError = ViewBindings.findChildViewById(rootView, id);
      if (ivStateError == null) {
        break missingId;
      }

      id = R.id.iv_state_success;
      AppCompatImageView ivStateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivStateSuccess == null) {
        break missingId;
      }

      id = R.id.iv_view;
      AppCompatImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.ll_page_one;
      LinearLayout llPageOne = ViewBindings.findChildViewById(rootView, id);
      if (llPageOne == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.printer_state;
      // Looked up as a plain View because the field holds a binding. The nested bind that follows
      // checks that section's own children and can throw on its own.
      View printerState = ViewBindings.findChildViewById(rootView, id);
      if (printerState == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never receives null; nothing here
      // catches an exception it throws.
      CommonPrinterOfflineWarnBinding binding_printerState = CommonPrinterOfflineWarnBinding.bind(printerState);

      id = R.id.rcy_page_one;
      RecyclerView rcyPageOne = ViewBindings.findChildViewById(rootView, id);
      if (rcyPageOne == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_page_one_content_one;
      AppCompatTextView tvPageOneContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPageOneContentOne == null) {
        break missingId;
      }

      id = R.id.tv_page_one_content_three;
      AppCompatTextView tvPageOneContentThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPageOneContentThree == null) {
        break missingId;
      }

      id = R.id.tv_page_one_content_two;
      AppCompatTextView tvPageOneContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPageOneContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_page_two_content_one;
      AppCompatTextView tvPageTwoContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTwoContentOne == null) {
        break missingId;
      }

      id = R.id.tv_page_two_content_three;
      AppCompatTextView tvPageTwoContentThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTwoContentThree == null) {
        break missingId;
      }

      // This is the last of the 23 lookups; reaching the return means every required child was
      // found.
      id = R.id.tv_page_two_content_two;
      AppCompatTextView tvPageTwoContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTwoContentTwo == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException rather than as a missing-view message.
      return new ActivityControlExposureTestBinding((ConstraintLayout) rootView, btPageOne,
          btPageTwo, clPageOne, clPageTwo, ctlWhiteBg, exposureProgressView, exposureTimeView,
          flState, ivBlueBg, ivStateError, ivStateSuccess, ivView, llPageOne, nsv,
          binding_printerState, rcyPageOne, binding_toolbar, tvPageOneContentOne,
          tvPageOneContentThree, tvPageOneContentTwo, tvPageTwoContentOne, tvPageTwoContentThree,
          tvPageTwoContentTwo);
    }
    // Reached only through a break, with id still holding the resource id that was not found;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
