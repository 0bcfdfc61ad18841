/*
 * Holds direct, typed references to the child views of one inflated screen layout, so callers can
 * use fields instead of searching for views again and again. The two inflate methods build the
 * view tree from R.layout.main_activity_fdm_printer_details and pass its root to bind. bind finds
 * each required child under that root and wraps the four included sub-layouts in their own binding
 * objects. It then passes everything to the constructor, which stores it in final fields set
 * exactly once. If any required ID is absent, bind throws instead of returning a partly filled
 * binding.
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
 * Implements ViewBinding, whose one method is getRoot; every other member is this layout's own
 * fields and factories.
 */
public final class MainActivityFdmPrinterDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it is given to ConstraintLayout, so the
   * layout's root element must be that type or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of an included sub-layout rather than a plain view; toolLayout has the same type, so
   * the two are separate instances over two different includes, each found by its own ID.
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
  public final ImageView helpArrow;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final FrameLayout maskLayout;

  @NonNull
  public final FrameLayout multiColorBoxCardContainer;

  @NonNull
  public final ImageView notTouch;

  @NonNull
  public final TextView nozzleTemperature;

  @NonNull
  public final TextView platformTemperature;

  @NonNull
  public final TextView printAllTime;

  @NonNull
  public final ImageView printArrowIcon;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of the views it
   * references, and those views are listed in the layout file, not here.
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
   * Nested binding for an included item layout; its children are reached through that object's own
   * fields, not through this class.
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

  /**
   * Second Group helper; like printGroup it draws nothing itself and acts on the views it
   * references.
   */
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
   * Camel-case form of the layout ID switch_video; the same mapping gives tempLayout, topLayout,
   * topView, tvNozzleTemp, tvPlatformTemp and videoContainer, so renaming any of those IDs means
   * changing the R.id lookup in bind too.
   */
  @NonNull
  public final SwitchCompat switchVideo;

  @NonNull
  public final ImageView taskDetailIcon;

  @NonNull
  public final TextView taskFileName;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final LinearLayout tempLayout;

  @NonNull
  public final CommonPrinterDetailsListInfoBinding toolLayout;

  /**
   * Binding for the included toolbar layout, kept apart from layoutToolbar, which is a plain
   * LinearLayout found under its own ID.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Typed only as View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvNozzleTemp;

  @NonNull
  public final TextView tvPlatformTemp;

  @NonNull
  public final FrameLayout videoContainer;

  public MainActivityFdmPrinterDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonPrinterDetailsListInfoBinding advancedLayout, @NonNull ImageView closeUpdate,
      @NonNull ImageView firmwareImage, @NonNull RelativeLayout firmwareLayout,
      @NonNull TextView gotoUpdate, @NonNull ImageView helpArrow, @NonNull ImageView helpIcon,
      @NonNull RelativeLayout helpLayout, @NonNull LinearLayout layoutToolbar,
      @NonNull FrameLayout maskLayout, @NonNull FrameLayout multiColorBoxCardContainer,
      @NonNull ImageView notTouch, @NonNull TextView nozzleTemperature,
      @NonNull TextView platformTemperature, @NonNull TextView printAllTime,
      @NonNull ImageView printArrowIcon, @NonNull Group printGroup, @NonNull ImageView printIcon,
      @NonNull RelativeLayout printLayout, @NonNull TextView printTime, @NonNull TextView printTv,
      @NonNull MainPrinterDetailsItemBinding printerHistoryLayout, @NonNull ImageView printerImage,
      @NonNull RelativeLayout printerInfoLayout, @NonNull TextView printerInfoMore,
      @NonNull TextView printerName, @NonNull TextView printerStatus,
      @NonNull ImageView printerStatusIcon, @NonNull LinearLayout printerStatusLayout,
      @NonNull ConstraintLayout printerTaskLayout, @NonNull ProgressBar progressBar,
      @NonNull Group progressGroup, @NonNull TextView progressNumber, @NonNull TextView remainTime,
      @NonNull MyScrollView scrollView, @NonNull TextView selectMachineType,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull SwitchCompat switchVideo,
      @NonNull ImageView taskDetailIcon, @NonNull TextView taskFileName,
      @NonNull ImageView taskImage, @NonNull TextView taskStatus,
      @NonNull LinearLayout tempLayout, @NonNull CommonPrinterDetailsListInfoBinding toolLayout,
      @NonNull CommonToolbarBinding toolbar, @NonNull FrameLayout topLayout, @NonNull View topView,
      @NonNull TextView tvNozzleTemp, @NonNull TextView tvPlatformTemp,
      @NonNull FrameLayout videoContainer) {
    // Plain reference assignments, so the binding and whoever built it share the same view
    // objects.
    this.rootView = rootView;
    this.advancedLayout = advancedLayout;
    this.closeUpdate = closeUpdate;
    this.firmwareImage = firmwareImage;
    this.firmwareLayout = firmwareLayout;
    this.gotoUpdate = gotoUpdate;
    this.helpArrow = helpArrow;
    this.helpIcon = helpIcon;
    this.helpLayout = helpLayout;
    this.layoutToolbar = layoutToolbar;
    this.maskLayout = maskLayout;
    this.multiColorBoxCardContainer = multiColorBoxCardContainer;
    this.notTouch = notTouch;
    this.nozzleTemperature = nozzleTemperature;
    this.platformTemperature = platformTemperature;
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
    this.taskDetailIcon = taskDetailIcon;
    this.taskFileName = taskFileName;
    this.taskImage = taskImage;
    this.taskStatus = taskStatus;
    this.tempLayout = tempLayout;
    this.toolLayout = toolLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.topView = topView;
    this.tvNozzleTemp = tvNozzleTemp;
    this.tvPlatformTemp = tvPlatformTemp;
    this.videoContainer = videoContainer;
  }

  /**
   * Declared to return ConstraintLayout rather than View, a covariant override of the ViewBinding
   * method, so callers get the root's own type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent, LayoutInflater has no parent to
   * build layout params for the root, so the root element's layout_ attributes are not applied.
   */
  @NonNull
  public static MainActivityFdmPrinterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityFdmPrinterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout's root, and bind needs the root. Passing parent still lets the root's
    // layout params be built for the parent's type.
    View root = inflater.inflate(R.layout.main_activity_fdm_printer_details, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so the returned object refers to the same views now
    // inside the parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one made by inflate.
   * ViewBindings.findChildViewById searches below rootView and returns null when an ID is absent,
   * and every null check below relies on that.
   */
  @NonNull
  public static MainActivityFdmPrinterDetailsBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing leaves the block
    // and ends in the exception below.
    int id;
    // The label missingId and the String missingId declared after the block are in separate Java
    // namespaces, so the shared name does not clash; a break to this label skips the return and
    // falls through to the throw.
    missingId: {
      // id is overwritten before every lookup, so after a break it still holds the ID that failed.
      // Checks run in the order written: if both gotoUpdate and taskStatus were absent, the
      // message would name gotoUpdate, which is checked first.
      id = R.id.advancedLayout;
      View advancedLayout = ViewBindings.findChildViewById(rootView, id);
      // A missing include is caught here, before its nested bind runs, so that bind is never
      // handed null.
      if (advancedLayout == null) {
        break missingId;
      }
      // The raw included view is only a container; what gets kept is the nested binding built from
      // it.
      CommonPrinterDetailsListInfoBinding binding_advancedLayout = CommonPrinterDetailsListInfoBinding.bind(advancedLayout);

      id = R.id.closeUpdate;
      // findChildViewById returns the type the local asks for, unchecked, so a different view
      // class under this ID would fail with ClassCastException at this assignment rather than
      // reach the null check.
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

      id = R.id.helpArrow;
      ImageView helpArrow = ViewBindings.findChildViewById(rootView, id);
      if (helpArrow == null) {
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

      id = R.id.multiColorBoxCardContainer;
      FrameLayout multiColorBoxCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiColorBoxCardContainer == null) {
        break missingId;
      }

      id = R.id.notTouch;
      ImageView notTouch = ViewBindings.findChildViewById(rootView, id);
      if (notTouch == null) {
        break missingId;
      }

      id = R.id.nozzleTemperature;
      TextView nozzleTemperature = ViewBindings.findChildViewById(rootView, id);
      if (nozzleTemperature == null) {
        break missingId;
      }

      id = R.id.platformTemperature;
      TextView platformTemperature = ViewBindings.findChildViewById(rootView, id);
      if (platformTemperature == null) {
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
      // Group is looked up like any other view, by ID alone, even though it acts on other views.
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

      id = R.id.printerHistoryLayout;
      View printerHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (printerHistoryLayout == null) {
        break missingId;
      }
      // Same pattern as advancedLayout: the found view is wrapped, and only the wrapper is passed
      // on.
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

      // The ID here is snake_case while the local and field are camelCase; the lookup must use the
      // name exactly as it appears in R.id.
      id = R.id.switch_video;
      SwitchCompat switchVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchVideo == null) {
        break missingId;
      }

      id = R.id.taskDetailIcon;
      ImageView taskDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailIcon == null) {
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

      id = R.id.temp_layout;
      LinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.toolLayout;
      View toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }
      // Second nested binding of the same type as advancedLayout, built from a different view, so
      // the two objects are independent.
      CommonPrinterDetailsListInfoBinding binding_toolLayout = CommonPrinterDetailsListInfoBinding.bind(toolLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped like the others; its own children are not looked up in this
      // method.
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

      id = R.id.tv_nozzle_temp;
      TextView tvNozzleTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvNozzleTemp == null) {
        break missingId;
      }

      id = R.id.tv_platform_temp;
      TextView tvPlatformTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformTemp == null) {
        break missingId;
      }

      id = R.id.video_container;
      // Last required lookup; a view added to the layout and to this class also needs a lookup in
      // this block and a constructor slot in matching order.
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast assumes the layout root
      // is a ConstraintLayout, and the four binding_ locals go in place of the raw included views.
      return new MainActivityFdmPrinterDetailsBinding((ConstraintLayout) rootView,
          binding_advancedLayout, closeUpdate, firmwareImage, firmwareLayout, gotoUpdate, helpArrow,
          helpIcon, helpLayout, layoutToolbar, maskLayout, multiColorBoxCardContainer, notTouch,
          nozzleTemperature, platformTemperature, printAllTime, printArrowIcon, printGroup,
          printIcon, printLayout, printTime, printTv, binding_printerHistoryLayout, printerImage,
          printerInfoLayout, printerInfoMore, printerName, printerStatus, printerStatusIcon,
          printerStatusLayout, printerTaskLayout, progressBar, progressGroup, progressNumber,
          remainTime, scrollView, selectMachineType, swipeRefresh, switchVideo, taskDetailIcon,
          taskFileName, taskImage, taskStatus, tempLayout, binding_toolLayout, binding_toolbar, topLayout,
          topView, tvNozzleTemp, tvPlatformTemp, videoContainer);
    }
    // getResourceName turns the numeric ID into its name in package:type/entry form, so the
    // message names the view, ending in id/closeUpdate when that is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never hold a binding with empty fields; both
    // inflate methods surface this same exception because they end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
