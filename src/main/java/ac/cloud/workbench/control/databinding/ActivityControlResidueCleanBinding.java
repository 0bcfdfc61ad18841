/*
 * Maps the children of one inflated layout onto typed final fields, including a
 * StandardGSYVideoPlayer, two nested bindings and several page sections. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind looks up every required child by id
 * under that root in a set order and builds the nested bindings for the printer_state and toolbar
 * sections. It calls the constructor only after all 26 lookups succeed. Any absent child ends
 * binding with an exception naming that child's id, and the finished object keeps its view
 * references unchanged.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * An instance only exists fully populated: the constructor takes every view, and bind verifies
 * each one before calling it.
 */
public final class ActivityControlResidueCleanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the toolbar section, built in bind from the view under the toolbar id;
   * reach that section's children through it.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatButton btPageError;

  @NonNull
  public final AppCompatButton btPageOne;

  @NonNull
  public final AppCompatButton btPageThree;

  @NonNull
  public final AppCompatButton btPageTwo;

  @NonNull
  public final ConstraintLayout clPageError;

  @NonNull
  public final ConstraintLayout clPageOne;

  @NonNull
  public final ConstraintLayout clPageThree;

  @NonNull
  public final ConstraintLayout clPageTwo;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ExposureProgressView exposureProgressView;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final LinearLayout llPageOne;

  /**
   * Player view from the com.shuyu.gsyvideoplayer package. bind finds it with its last lookup, so
   * a layout lacking it is reported only after all earlier views were found.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final ExposureTimeView exposureTimeView;

  @NonNull
  public final AppCompatTextView tvPageErrorContentOne;

  @NonNull
  public final AppCompatTextView tvPageErrorContentThree;

  @NonNull
  public final AppCompatTextView tvPageErrorContentTwo;

  @NonNull
  public final AppCompatTextView tvPageOneContentOne;

  @NonNull
  public final AppCompatTextView tvPageOneContentThree;

  @NonNull
  public final AppCompatTextView tvPageOneContentTwo;

  @NonNull
  public final AppCompatTextView tvPageThreeContentOne;

  @NonNull
  public final AppCompatTextView tvPageTwoContentOne;

  @NonNull
  public final AppCompatTextView tvPageTwoContentThree;

  @NonNull
  public final AppCompatTextView tvPageTwoContentTwo;

  /**
   * Nested binding for the printer_state section, built the same way as toolbar.
   */
  @NonNull
  public final CommonPrinterOfflineWarnBinding printerState;

  /**
   * bind relies on the order of these parameters, not on the field order, because its return
   * statement passes 27 arguments by position. Ten are AppCompatTextView and four are
   * AppCompatButton, so a swapped pair of the same type compiles but binds the wrong views. Change
   * both places together.
   */
  public ActivityControlResidueCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btPageError, @NonNull AppCompatButton btPageOne,
      @NonNull AppCompatButton btPageThree, @NonNull AppCompatButton btPageTwo,
      @NonNull ConstraintLayout clPageError, @NonNull ConstraintLayout clPageOne,
      @NonNull ConstraintLayout clPageThree, @NonNull ConstraintLayout clPageTwo,
      @NonNull ExposureProgressView exposureProgressView,
      @NonNull ExposureTimeView exposureTimeView, @NonNull FrameLayout flContent,
      @NonNull AppCompatImageView ivError, @NonNull LinearLayout llPageOne,
      @NonNull CommonPrinterOfflineWarnBinding printerState,
      @NonNull CommonToolbarBinding toolbar, @NonNull AppCompatTextView tvPageErrorContentOne,
      @NonNull AppCompatTextView tvPageErrorContentThree,
      @NonNull AppCompatTextView tvPageErrorContentTwo,
      @NonNull AppCompatTextView tvPageOneContentOne,
      @NonNull AppCompatTextView tvPageOneContentThree,
      @NonNull AppCompatTextView tvPageOneContentTwo,
      @NonNull AppCompatTextView tvPageThreeContentOne,
      @NonNull AppCompatTextView tvPageTwoContentOne,
      @NonNull AppCompatTextView tvPageTwoContentThree,
      @NonNull AppCompatTextView tvPageTwoContentTwo,
      @NonNull StandardGSYVideoPlayer videoPlayer) {
    // The order of these assignments has no effect on behaviour; each final field is set exactly
    // once here.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btPageError = btPageError;
    this.btPageOne = btPageOne;
    this.btPageThree = btPageThree;
    this.btPageTwo = btPageTwo;
    this.clPageError = clPageError;
    this.clPageOne = clPageOne;
    this.clPageThree = clPageThree;
    this.clPageTwo = clPageTwo;
    this.flContent = flContent;
    this.exposureProgressView = exposureProgressView;
    this.ivError = ivError;
    this.llPageOne = llPageOne;
    this.videoPlayer = videoPlayer;
    this.exposureTimeView = exposureTimeView;
    this.tvPageErrorContentOne = tvPageErrorContentOne;
    this.tvPageErrorContentThree = tvPageErrorContentThree;
    this.tvPageErrorContentTwo = tvPageErrorContentTwo;
    this.tvPageOneContentOne = tvPageOneContentOne;
    this.tvPageOneContentThree = tvPageOneContentThree;
    this.tvPageOneContentTwo = tvPageOneContentTwo;
    this.tvPageThreeContentOne = tvPageThreeContentOne;
    this.tvPageTwoContentOne = tvPageTwoContentOne;
    this.tvPageTwoContentThree = tvPageTwoContentThree;
    this.tvPageTwoContentTwo = tvPageTwoContentTwo;
    this.printerState = printerState;
  }

  /**
   * Returns the ConstraintLayout the constructor received, which is the root that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's layout parameters are not resolved against a container
   * and the view is not attached; the caller attaches getRoot.
   */
  @NonNull
  public static ActivityControlResidueCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlResidueCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below only when requested.
    // Otherwise the parent only serves to resolve the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_control_residue_clean, parent, false);
    // Requires a non-null parent when attachToParent is true; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; a partial object never escapes. The fixed lookup order
   * below decides which id is reported when several views are missing.
   */
  @NonNull
  public static ActivityControlResidueCleanBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: a layout missing both iv_error and video_player fails at iv_error, the twelfth
      // lookup, and the message names only that id.
      id = R.id.bt_page_error;
      AppCompatButton btPageError = ViewBindings.findChildViewById(rootView, id);
      if (btPageError == null) {
        break missingId;
      }

      id = R.id.bt_page_one;
      AppCompatButton btPageOne = ViewBindings.findChildViewById(rootView, id);
      if (btPageOne == null) {
        break missingId;
      }

      id = R.id.bt_page_three;
      AppCompatButton btPageThree = ViewBindings.findChildViewById(rootView, id);
      if (btPageThree == null) {
        break missingId;
      }

      id = R.id.bt_page_two;
      AppCompatButton btPageTwo = ViewBindings.findChildViewById(rootView, id);
      if (btPageTwo == null) {
        break missingId;
      }

      id = R.id.cl_page_error;
      ConstraintLayout clPageError = ViewBindings.findChildViewById(rootView, id);
      if (clPageError == null) {
        break missingId;
      }

      id = R.id.cl_page_one;
      ConstraintLayout clPageOne = ViewBindings.findChildViewById(rootView, id);
      if (clPageOne == null) {
        break missingId;
      }

      id = R.id.cl_page_three;
      ConstraintLayout clPageThree = ViewBindings.findChildViewById(rootView, id);
      if (clPageThree == null) {
        break missingId;
      }

      id = R.id.cl_page_two;
      ConstraintLayout clPageTwo = ViewBindings.findChildViewById(rootView, id);
      if (clPageTwo == null) {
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

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_error;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ll_page_one;
      LinearLayout llPageOne = ViewBindings.findChildViewById(rootView, id);
      if (llPageOne == null) {
        break missingId;
      }

      id = R.id.printer_state;
      // Fetched as a plain View because the field type is a binding.
      // CommonPrinterOfflineWarnBinding.bind then checks that section's own children and can throw
      // its own missing-view error.
      View printerState = ViewBindings.findChildViewById(rootView, id);
      if (printerState == null) {
        break missingId;
      }
      CommonPrinterOfflineWarnBinding binding_printerState = CommonPrinterOfflineWarnBinding.bind(printerState);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind is never handed null; nothing in
      // this method catches an exception it throws.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_page_error_content_one;
      AppCompatTextView tvPageErrorContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPageErrorContentOne == null) {
        break missingId;
      }

      id = R.id.tv_page_error_content_three;
      AppCompatTextView tvPageErrorContentThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPageErrorContentThree == null) {
        break missingId;
      }

      id = R.id.tv_page_error_content_two;
      AppCompatTextView tvPageErrorContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPageErrorContentTwo == null) {
        break missingId;
      }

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

      id = R.id.tv_page_three_content_one;
      AppCompatTextView tvPageThreeContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPageThreeContentOne == null) {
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

      id = R.id.tv_page_two_content_two;
      AppCompatTextView tvPageTwoContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTwoContentTwo == null) {
        break missingId;
      }

      // This is the final lookup; passing it means all required children exist.
      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // rootView is cast only at this point, after every lookup, so a root that is not a
      // ConstraintLayout yields ClassCastException, not the missing-view message.
      return new ActivityControlResidueCleanBinding((ConstraintLayout) rootView, btPageError,
          btPageOne, btPageThree, btPageTwo, clPageError, clPageOne, clPageThree, clPageTwo,
          exposureProgressView, exposureTimeView, flContent, ivError, llPageOne,
          binding_printerState, binding_toolbar, tvPageErrorContentOne, tvPageErrorContentThree, tvPageErrorContentTwo, tvPageOneContentOne, tvPageOneContentThree, tvPageOneContentTwo, tvPageThreeContentOne, tvPageTwoContentOne, tvPageTwoContentThree, tvPageTwoContentTwo, videoPlayer);
    }
    // Reached only via a break, with id still set to the view that was not found; getResourceName
    // converts it to the resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the fixed prefix plus that name, so the failing id
    // shows in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
