/*
 * Holds typed references to the views of the main_activity_lcd_printer_details layout, so callers
 * need no lookups by id. Both inflate methods inflate that layout and pass its root to bind. bind
 * looks up each required id under the root in a fixed order, wraps the four included sub-layouts
 * in their own binding classes, and passes everything to the constructor. The first id that is not
 * found stops the lookup and becomes a NullPointerException naming that id, so a binding returned
 * by bind or inflate has every field non-null. All fields are final and set once, so one binding
 * belongs to one inflated view tree.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonPrinterDetailsListInfoBinding;
import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.uikit.MyScrollView;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A binding is built either through inflate or bind, or by calling the public constructor with
 * views the caller already holds; only bind checks that they exist.
 */
public final class MainActivityLcdPrinterDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to ConstraintLayout, so a layout
   * whose root is another type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * An included sub-layout, exposed as its own binding rather than as a plain View so that its
   * children are reachable as typed fields too.
   */
  @NonNull
  public final CommonPrinterDetailsListInfoBinding advancedLayout;

  @NonNull
  public final ImageView closeUpdate;

  @NonNull
  public final ImageView firmwareImage;

  @NonNull
  public final RelativeLayout firmwareLayout;

  @NonNull
  public final TextView gotoUpdate;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final FrameLayout maskLayout;

  @NonNull
  public final TextView printAllTime;

  @NonNull
  public final ImageView printArrowIcon;

  /**
   * A ConstraintLayout Group helper; setting its visibility changes the views it references
   * together, not a single view.
   */
  @NonNull
  public final Group printGroup;

  @NonNull
  public final ImageView printIcon;

  @NonNull
  public final RelativeLayout printLayout;

  @NonNull
  public final TextView printTime;

  @NonNull
  public final TextView printTv;

  /**
   * Another included sub-layout, wrapped by MainPrinterDetailsItemBinding.bind inside bind.
   */
  @NonNull
  public final MainPrinterDetailsItemBinding printerHistoryLayout;

  @NonNull
  public final ImageView printerImage;

  @NonNull
  public final RelativeLayout printerInfoLayout;

  @NonNull
  public final TextView printerInfoMore;

  @NonNull
  public final TextView printerName;

  @NonNull
  public final TextView printerStatus;

  @NonNull
  public final ImageView printerStatusIcon;

  @NonNull
  public final LinearLayout printerStatusLayout;

  @NonNull
  public final ConstraintLayout printerTaskLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView progressNumber;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView selectMachineType;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Looked up under the resource id switch_video; the field name is the camelCase form, so
   * renaming the id in the layout must be matched in bind.
   */
  @NonNull
  public final SwitchCompat switchVideo;

  @NonNull
  public final TextView taskFileName;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final TextView taskStatus;

  /**
   * Same binding type as advancedLayout but bound to a different included view, so each holds its
   * own separate set of child views.
   */
  @NonNull
  public final CommonPrinterDetailsListInfoBinding toolLayout;

  /**
   * The included toolbar layout, wrapped in CommonToolbarBinding.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Like switchVideo, these three fields come from snake_case ids (top_layout, top_view,
   * video_container).
   */
  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final FrameLayout videoContainer;

  public MainActivityLcdPrinterDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonPrinterDetailsListInfoBinding advancedLayout,
      @NonNull ImageView closeUpdate, @NonNull ImageView firmwareImage,
      @NonNull RelativeLayout firmwareLayout, @NonNull TextView gotoUpdate,
      @NonNull ImageView helpIcon, @NonNull RelativeLayout helpLayout,
      @NonNull LinearLayout layoutToolbar, @NonNull FrameLayout maskLayout,
      @NonNull TextView printAllTime, @NonNull ImageView printArrowIcon, @NonNull Group printGroup,
      @NonNull ImageView printIcon, @NonNull RelativeLayout printLayout,
      @NonNull TextView printTime, @NonNull TextView printTv,
      @NonNull MainPrinterDetailsItemBinding printerHistoryLayout,
      @NonNull ImageView printerImage, @NonNull RelativeLayout printerInfoLayout,
      @NonNull TextView printerInfoMore, @NonNull TextView printerName,
      @NonNull TextView printerStatus, @NonNull ImageView printerStatusIcon,
      @NonNull LinearLayout printerStatusLayout, @NonNull ConstraintLayout printerTaskLayout,
      @NonNull ProgressBar progressBar, @NonNull Group progressGroup,
      @NonNull TextView progressNumber, @NonNull TextView remainTime,
      @NonNull MyScrollView scrollView, @NonNull TextView selectMachineType,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SwitchCompat switchVideo,
      @NonNull TextView taskFileName, @NonNull ImageView taskImage, @NonNull TextView taskStatus,
      @NonNull CommonPrinterDetailsListInfoBinding toolLayout,
      @NonNull CommonToolbarBinding toolbar, @NonNull FrameLayout topLayout, @NonNull View topView,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.advancedLayout = advancedLayout;
    this.closeUpdate = closeUpdate;
    this.firmwareImage = firmwareImage;
    this.firmwareLayout = firmwareLayout;
    this.gotoUpdate = gotoUpdate;
    this.helpIcon = helpIcon;
    this.helpLayout = helpLayout;
    this.layoutToolbar = layoutToolbar;
    this.maskLayout = maskLayout;
    this.printAllTime = printAllTime;
    this.printArrowIcon = printArrowIcon;
    this.printGroup = printGroup;
    this.printIcon = printIcon;
    this.printLayout = printLayout;
    this.printTime = printTime;
    this.printTv = printTv;
    this.printerHistoryLayout = printerHistoryLayout;
    this.printerImage = printerImage;
    this.printerInfoLayout = printerInfoLayout;
    this.printerInfoMore = printerInfoMore;
    this.printerName = printerName;
    this.printerStatus = printerStatus;
    this.printerStatusIcon = printerStatusIcon;
    this.printerStatusLayout = printerStatusLayout;
    this.printerTaskLayout = printerTaskLayout;
    this.progressBar = progressBar;
    this.progressGroup = progressGroup;
    this.progressNumber = progressNumber;
    this.remainTime = remainTime;
    this.scrollView = scrollView;
    this.selectMachineType = selectMachineType;
    this.swipeRefresh = swipeRefresh;
    this.switchVideo = switchVideo;
    this.taskFileName = taskFileName;
    this.taskImage = taskImage;
    this.taskStatus = taskStatus;
    this.toolLayout = toolLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.topView = topView;
    this.videoContainer = videoContainer;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so callers can pass it to setContentView
   * or add it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static MainActivityLcdPrinterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static MainActivityLcdPrinterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while leaving the tree detached; attaching happens below, so the root returned here
    // is always the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.main_activity_lcd_printer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind, so an inflated layout missing a view still fails here with the
    // NullPointerException.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, for example one inflated elsewhere or taken
   * from a parent. Each step stores the id about to be looked up in id before searching, so when a
   * lookup returns null and the block is left, id still holds the failing resource.
   */
  @NonNull
  public static MainActivityLcdPrinterDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break jumps straight to the error code after it, skipping the constructor
    // call, so no half-filled binding is ever returned.
    missingId: {
      id = R.id.advancedLayout;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when the id is absent.
      View advancedLayout = ViewBindings.findChildViewById(rootView, id);
      if (advancedLayout == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then handed to its own binding class,
      // whose bind checks that layout's required children in turn and can throw for a missing id
      // there.
      CommonPrinterDetailsListInfoBinding binding_advancedLayout = CommonPrinterDetailsListInfoBinding.bind(advancedLayout);

      // The checks run in the order written here. Example: if both printGroup and taskImage are
      // missing, the lookup stops at printGroup and the error names only printGroup; taskImage is
      // never checked.
      id = R.id.closeUpdate;
      ImageView closeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (closeUpdate == null) {
        break missingId;
      }

      id = R.id.firmwareImage;
      ImageView firmwareImage = ViewBindings.findChildViewById(rootView, id);
      if (firmwareImage == null) {
        break missingId;
      }

      id = R.id.firmwareLayout;
      RelativeLayout firmwareLayout = ViewBindings.findChildViewById(rootView, id);
      if (firmwareLayout == null) {
        break missingId;
      }

      id = R.id.gotoUpdate;
      TextView gotoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (gotoUpdate == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.helpLayout;
      RelativeLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpLayout == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.maskLayout;
      FrameLayout maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.printAllTime;
      TextView printAllTime = ViewBindings.findChildViewById(rootView, id);
      if (printAllTime == null) {
        break missingId;
      }

      id = R.id.printArrowIcon;
      ImageView printArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (printArrowIcon == null) {
        break missingId;
      }

      id = R.id.printGroup;
      Group printGroup = ViewBindings.findChildViewById(rootView, id);
      if (printGroup == null) {
        break missingId;
      }

      id = R.id.printIcon;
      ImageView printIcon = ViewBindings.findChildViewById(rootView, id);
      if (printIcon == null) {
        break missingId;
      }

      id = R.id.printLayout;
      RelativeLayout printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.printTime;
      TextView printTime = ViewBindings.findChildViewById(rootView, id);
      if (printTime == null) {
        break missingId;
      }

      id = R.id.printTv;
      TextView printTv = ViewBindings.findChildViewById(rootView, id);
      if (printTv == null) {
        break missingId;
      }

      // Same wrapping as advancedLayout: a null here stops the lookup before
      // MainPrinterDetailsItemBinding.bind is reached.
      id = R.id.printerHistoryLayout;
      View printerHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (printerHistoryLayout == null) {
        break missingId;
      }
      MainPrinterDetailsItemBinding binding_printerHistoryLayout = MainPrinterDetailsItemBinding.bind(printerHistoryLayout);

      id = R.id.printerImage;
      ImageView printerImage = ViewBindings.findChildViewById(rootView, id);
      if (printerImage == null) {
        break missingId;
      }

      id = R.id.printerInfoLayout;
      RelativeLayout printerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (printerInfoLayout == null) {
        break missingId;
      }

      id = R.id.printerInfoMore;
      TextView printerInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (printerInfoMore == null) {
        break missingId;
      }

      id = R.id.printerName;
      TextView printerName = ViewBindings.findChildViewById(rootView, id);
      if (printerName == null) {
        break missingId;
      }

      id = R.id.printerStatus;
      TextView printerStatus = ViewBindings.findChildViewById(rootView, id);
      if (printerStatus == null) {
        break missingId;
      }

      id = R.id.printerStatusIcon;
      ImageView printerStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (printerStatusIcon == null) {
        break missingId;
      }

      id = R.id.printerStatusLayout;
      LinearLayout printerStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (printerStatusLayout == null) {
        break missingId;
      }

      id = R.id.printerTaskLayout;
      ConstraintLayout printerTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (printerTaskLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.progressNumber;
      TextView progressNumber = ViewBindings.findChildViewById(rootView, id);
      if (progressNumber == null) {
        break missingId;
      }

      id = R.id.remainTime;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectMachineType;
      TextView selectMachineType = ViewBindings.findChildViewById(rootView, id);
      if (selectMachineType == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Resource id switch_video, stored in the camelCase local switchVideo.
      id = R.id.switch_video;
      SwitchCompat switchVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchVideo == null) {
        break missingId;
      }

      id = R.id.taskFileName;
      TextView taskFileName = ViewBindings.findChildViewById(rootView, id);
      if (taskFileName == null) {
        break missingId;
      }

      id = R.id.taskImage;
      ImageView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.taskStatus;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      // Same binding class as advancedLayout, applied to a second included view with its own id.
      id = R.id.toolLayout;
      View toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }
      CommonPrinterDetailsListInfoBinding binding_toolLayout = CommonPrinterDetailsListInfoBinding.bind(toolLayout);

      // The toolbar include is wrapped with CommonToolbarBinding the same way.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so every argument is non-null.
      // rootView is cast here, which is where a root of the wrong type fails.
      return new MainActivityLcdPrinterDetailsBinding((ConstraintLayout) rootView,
          binding_advancedLayout, closeUpdate, firmwareImage, firmwareLayout, gotoUpdate,
          helpIcon, helpLayout, layoutToolbar, maskLayout, printAllTime, printArrowIcon,
          printGroup, printIcon, printLayout, printTime, printTv, binding_printerHistoryLayout,
          printerImage, printerInfoLayout, printerInfoMore, printerName, printerStatus,
          printerStatusIcon, printerStatusLayout, printerTaskLayout, progressBar, progressGroup,
          progressNumber, remainTime, scrollView, selectMachineType, swipeRefresh, switchVideo,
          taskFileName, taskImage, taskStatus, binding_toolLayout, binding_toolbar, topLayout,
          topView, videoContainer);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message names
    // the missing view readably rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
