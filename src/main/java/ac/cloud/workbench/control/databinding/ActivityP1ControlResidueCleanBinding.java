/*
 * Binds the views of the activity_p1_control_residue_clean layout into one object of typed final
 * references, so callers reach them without repeated lookups. There are two ways to get one.
 * inflate builds the view tree from that layout and passes it to bind. bind can also be called
 * directly on a tree the caller already has. bind resolves each required view by id in a fixed
 * order and throws on the first one it cannot find, naming that resource, so a returned binding
 * holds every reference. The printer_state and toolbar views are wrapped in their own binding
 * types rather than kept as plain views, and getRoot exposes the root ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Instances cannot change once built: every field is final, the constructor sets each one once,
 * and no method writes to them afterwards.
 */
public final class ActivityP1ControlResidueCleanBinding implements ViewBinding {
  /**
   * The view handed to bind, stored only after the cast to ConstraintLayout succeeds; getRoot
   * returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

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
  public final ExposureProgressView exposureProgressView;

  @NonNull
  public final ExposureTimeView exposureTimeView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final LinearLayout llPageOne;

  /**
   * Holds a nested binding, not the view itself; it is built by passing the view found under id
   * printer_state to CommonPrinterOfflineWarnBinding.bind.
   */
  @NonNull
  public final CommonPrinterOfflineWarnBinding printerState;

  @NonNull
  public final RecyclerView rcyPageOne;

  /**
   * Also a nested binding, built from the view found under id toolbar by
   * CommonToolbarBinding.bind.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvExposureImgTitle;

  @NonNull
  public final AppCompatTextView tvExposureTime;

  @NonNull
  public final AppCompatTextView tvPageErrorContentOne;

  @NonNull
  public final AppCompatTextView tvPageErrorContentThree;

  @NonNull
  public final AppCompatTextView tvPageErrorContentTwo;

  @NonNull
  public final AppCompatTextView tvPageOneContentOne;

  @NonNull
  public final AppCompatTextView tvPageThreeContentOne;

  @NonNull
  public final AppCompatTextView tvPageTwoContentOne;

  @NonNull
  public final AppCompatTextView tvPageTwoContentThree;

  @NonNull
  public final AppCompatTextView tvPageTwoContentTwo;

  /**
   * Typed as the GSYVideoPlayer library's standard player, so the view at video_player must be
   * that class or a subclass of it.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  public ActivityP1ControlResidueCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btPageError, @NonNull AppCompatButton btPageOne,
      @NonNull AppCompatButton btPageThree, @NonNull AppCompatButton btPageTwo,
      @NonNull ConstraintLayout clPageError, @NonNull ConstraintLayout clPageOne,
      @NonNull ConstraintLayout clPageThree, @NonNull ConstraintLayout clPageTwo,
      @NonNull ExposureProgressView exposureProgressView, @NonNull ExposureTimeView exposureTimeView,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView ivError,
      @NonNull LinearLayout llPageOne, @NonNull CommonPrinterOfflineWarnBinding printerState,
      @NonNull RecyclerView rcyPageOne, @NonNull CommonToolbarBinding toolbar,
      @NonNull AppCompatTextView tvExposureImgTitle, @NonNull AppCompatTextView tvExposureTime,
      @NonNull AppCompatTextView tvPageErrorContentOne,
      @NonNull AppCompatTextView tvPageErrorContentThree,
      @NonNull AppCompatTextView tvPageErrorContentTwo,
      @NonNull AppCompatTextView tvPageOneContentOne,
      @NonNull AppCompatTextView tvPageThreeContentOne,
      @NonNull AppCompatTextView tvPageTwoContentOne,
      @NonNull AppCompatTextView tvPageTwoContentThree,
      @NonNull AppCompatTextView tvPageTwoContentTwo,
      @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.btPageError = btPageError;
    this.btPageOne = btPageOne;
    this.btPageThree = btPageThree;
    this.btPageTwo = btPageTwo;
    this.clPageError = clPageError;
    this.clPageOne = clPageOne;
    this.clPageThree = clPageThree;
    this.clPageTwo = clPageTwo;
    this.exposureProgressView = exposureProgressView;
    this.exposureTimeView = exposureTimeView;
    this.flContent = flContent;
    this.ivError = ivError;
    this.llPageOne = llPageOne;
    this.printerState = printerState;
    this.rcyPageOne = rcyPageOne;
    this.toolbar = toolbar;
    this.tvExposureImgTitle = tvExposureImgTitle;
    this.tvExposureTime = tvExposureTime;
    this.tvPageErrorContentOne = tvPageErrorContentOne;
    this.tvPageErrorContentThree = tvPageErrorContentThree;
    this.tvPageErrorContentTwo = tvPageErrorContentTwo;
    this.tvPageOneContentOne = tvPageOneContentOne;
    this.tvPageThreeContentOne = tvPageThreeContentOne;
    this.tvPageTwoContentOne = tvPageTwoContentOne;
    this.tvPageTwoContentThree = tvPageTwoContentThree;
    this.tvPageTwoContentTwo = tvPageTwoContentTwo;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Meets ViewBinding with the narrower ConstraintLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* params on the XML root are not resolved against any
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityP1ControlResidueCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
   * Passing a parent with false still lets the inflater use it to build the root's layout params
   * without adding the view.
   */
  @NonNull
  public static ActivityP1ControlResidueCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root itself afterwards, so root is the
    // layout's own top view rather than the parent; bind needs that view to find the children and
    // to cast it.
    View root = inflater.inflate(R.layout.activity_p1_control_residue_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree from any source, provided its root is a ConstraintLayout and every
   * required id is present under it; otherwise it throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityP1ControlResidueCleanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup sets id first and breaks out of this block on null. The block ends in a return,
    // so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.bt_page_error;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than taking the null break.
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
      // Kept as a plain View because it is only passed on to the nested binding.
      View printerState = ViewBindings.findChildViewById(rootView, id);
      if (printerState == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws escapes from
      // here and the ids after printer_state are never checked.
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
      // Same ordering as printer_state: a failure inside this nested bind stops the method before
      // tv_exposure_img_title and the later ids are looked up.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_exposure_img_title;
      AppCompatTextView tvExposureImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExposureImgTitle == null) {
        break missingId;
      }

      id = R.id.tv_exposure_time;
      AppCompatTextView tvExposureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExposureTime == null) {
        break missingId;
      }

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

      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another kind of view. The arguments must
      // follow the constructor's parameter order exactly, because many neighbours share a type and
      // a swap would still compile.
      return new ActivityP1ControlResidueCleanBinding((ConstraintLayout) rootView, btPageError,
          btPageOne, btPageThree, btPageTwo, clPageError, clPageOne, clPageThree, clPageTwo,
          exposureProgressView, exposureTimeView, flContent, ivError, llPageOne,
          binding_printerState, rcyPageOne, binding_toolbar, tvExposureImgTitle, tvExposureTime,
          tvPageErrorContentOne, tvPageErrorContentThree, tvPageErrorContentTwo, tvPageOneContentOne,
          tvPageThreeContentOne, tvPageTwoContentOne, tvPageTwoContentThree, tvPageTwoContentTwo,
          videoPlayer);
    }
    // Example: if bt_page_error is found but bt_page_one is absent, the second check breaks with
    // id = R.id.bt_page_one. getResourceName then turns it into the full package:id/bt_page_one
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
