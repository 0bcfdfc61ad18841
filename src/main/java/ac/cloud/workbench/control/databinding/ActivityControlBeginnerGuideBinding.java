/*
 * Binds the beginner-guide screen layout. inflate builds the tree from
 * R.layout.activity_control_beginner_guide, and bind resolves each required view so the
 * constructor can store it in a final field. Two entries, printerState and toolbar, are included
 * layouts: bind finds the root view of each and wraps it in that layout's own binding class
 * instead of storing the raw view. Lookups run in a fixed order, and the first absent id ends
 * binding with a NullPointerException that names it.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.common.databinding.CommonPrinterOfflineWarnBinding;
import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.control.R;
import ac.cloud.workbench.control.widget.ExposureTimeView;
import ac.cloud.workbench.control.widget.PrinterControlMoveView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityControlBeginnerGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final ConstraintLayout clMakeZero;

  @NonNull
  public final ConstraintLayout clPageOne;

  /**
   * Its id is exposureTimeView in camel case, unlike the snake-case ids of the other views, so a
   * search for exposure_time will not find it.
   */
  @NonNull
  public final ExposureTimeView exposureTimeView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivFour;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final PrinterControlMoveView pcmv;

  /**
   * A nested binding rather than a View, built from the view with id printer_state; views inside
   * that included layout are reached through this object.
   */
  @NonNull
  public final CommonPrinterOfflineWarnBinding printerState;

  @NonNull
  public final RecyclerView rcyThree;

  /**
   * Nested binding for the view with id toolbar, built the same way as printerState.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvGuideContent;

  @NonNull
  public final AppCompatTextView tvGuideTitle;

  /**
   * Player view from the GSYVideoPlayer library; bind only locates it and does no setup on it.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Receives the nested bindings already built, so it performs no lookups and cannot fail on a
   * missing view.
   */
  public ActivityControlBeginnerGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull ConstraintLayout clMakeZero,
      @NonNull ConstraintLayout clPageOne, @NonNull ExposureTimeView exposureTimeView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivFour,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llNext,
      @NonNull NestedScrollView nsv, @NonNull ProgressBar pb,
      @NonNull PrinterControlMoveView pcmv, @NonNull CommonPrinterOfflineWarnBinding printerState,
      @NonNull RecyclerView rcyThree, @NonNull CommonToolbarBinding toolbar,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvEnd,
      @NonNull AppCompatTextView tvGuideContent, @NonNull AppCompatTextView tvGuideTitle,
      @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.clMakeZero = clMakeZero;
    this.clPageOne = clPageOne;
    this.exposureTimeView = exposureTimeView;
    this.ivBg = ivBg;
    this.ivFour = ivFour;
    this.ivIcon = ivIcon;
    this.llNext = llNext;
    this.nsv = nsv;
    this.pb = pb;
    this.pcmv = pcmv;
    this.printerState = printerState;
    this.rcyThree = rcyThree;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.tvEnd = tvEnd;
    this.tvGuideContent = tvGuideContent;
    this.tvGuideTitle = tvGuideTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without searching, the same instance on each call.
    return rootView;
  }

  @NonNull
  public static ActivityControlBeginnerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unresolved until it is later added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlBeginnerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned View is the layout root; parent is passed only so
    // suitable LayoutParams are generated.
    View root = inflater.inflate(R.layout.activity_control_beginner_guide, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is then called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first missing id, or with ClassCastException if
   * rootView is not a ConstraintLayout or a found view has an unexpected class.
   */
  @NonNull
  public static ActivityControlBeginnerGuideBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error path, with id still naming the failed lookup.
    // For example, a layout lacking pb reports R.id.pb even if views checked later are also
    // missing.
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cl_make_zero;
      ConstraintLayout clMakeZero = ViewBindings.findChildViewById(rootView, id);
      if (clMakeZero == null) {
        break missingId;
      }

      id = R.id.cl_page_one;
      ConstraintLayout clPageOne = ViewBindings.findChildViewById(rootView, id);
      if (clPageOne == null) {
        break missingId;
      }

      id = R.id.exposureTimeView;
      ExposureTimeView exposureTimeView = ViewBindings.findChildViewById(rootView, id);
      if (exposureTimeView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_four;
      AppCompatImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pcmv;
      PrinterControlMoveView pcmv = ViewBindings.findChildViewById(rootView, id);
      if (pcmv == null) {
        break missingId;
      }

      id = R.id.printer_state;
      // Kept as a plain View here; what the included layout must contain is left to the nested
      // binding's bind.
      View printerState = ViewBindings.findChildViewById(rootView, id);
      if (printerState == null) {
        break missingId;
      }
      // Bound at once, before the lookups below run, so any failure inside this nested bind
      // surfaces ahead of later missing ids in this layout.
      CommonPrinterOfflineWarnBinding binding_printerState = CommonPrinterOfflineWarnBinding.bind(printerState);

      id = R.id.rcy_three;
      RecyclerView rcyThree = ViewBindings.findChildViewById(rootView, id);
      if (rcyThree == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as printerState: rcy_three has already been checked when this runs, while the
      // text views below have not.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_end;
      AppCompatTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_guide_content;
      AppCompatTextView tvGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      AppCompatTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the nested bindings are passed in place of
      // the raw views found for printer_state and toolbar.
      return new ActivityControlBeginnerGuideBinding((ConstraintLayout) rootView, btNext, clMakeZero,
          clPageOne, exposureTimeView, ivBg, ivFour, ivIcon, llNext, nsv, pb, pcmv,
          binding_printerState, rcyThree, binding_toolbar, tvDes, tvEnd, tvGuideContent,
          tvGuideTitle, videoPlayer);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
