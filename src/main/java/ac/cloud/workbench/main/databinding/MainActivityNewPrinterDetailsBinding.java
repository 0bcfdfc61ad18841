/*
 * Holds typed references to the views of the main_activity_new_printer_details layout that this
 * class names, so callers read fields instead of searching the view tree. A caller can inflate the
 * layout through one of the inflate methods or pass an existing root to bind, and both routes end
 * in bind. bind looks up each id in a fixed order and then calls the constructor. The four
 * included sub-layouts are wrapped in their own binding classes during that lookup. Once built,
 * the object only holds final references and does no further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Every field is
 * public and final and is set exactly once, in the constructor.
 */
public final class MainActivityNewPrinterDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the passed root to ConstraintLayout, so the layout's
   * top view must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of an included layout, built from the view with id advancedLayout rather than stored
   * as a raw view. toolLayout uses the same binding type for a second include.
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
  public final TextView printAllTime;

  @NonNull
  public final ImageView printArrowIcon;

  /**
   * ConstraintLayout Group helper; changing its visibility changes all the views it references
   * together.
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
   * Wraps the included view with id printerHistoryLayout in its own binding, so the views inside
   * it are reached through this field.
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
   * Another Group helper, separate from printGroup, so the two sets of views can be shown or
   * hidden independently.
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

  @NonNull
  public final TextView taskFileName;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final CommonPrinterDetailsListInfoBinding toolLayout;

  /**
   * Binding of the included toolbar layout. It is distinct from layoutToolbar, which is a plain
   * LinearLayout looked up directly.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Backed by id top_view and typed only as View, so a caller needing a specific widget type must
   * cast it.
   */
  @NonNull
  public final View topView;

  /**
   * Stores the references without any checks. bind is the path that makes sure none is null, so a
   * direct caller takes on that rule.
   */
  public MainActivityNewPrinterDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonPrinterDetailsListInfoBinding advancedLayout,
      @NonNull ImageView closeUpdate, @NonNull ImageView firmwareImage,
      @NonNull RelativeLayout firmwareLayout, @NonNull TextView gotoUpdate,
      @NonNull ImageView helpArrow, @NonNull ImageView helpIcon, @NonNull RelativeLayout helpLayout,
      @NonNull LinearLayout layoutToolbar, @NonNull FrameLayout maskLayout,
      @NonNull TextView printAllTime, @NonNull ImageView printArrowIcon, @NonNull Group printGroup,
      @NonNull ImageView printIcon, @NonNull RelativeLayout printLayout,
      @NonNull TextView printTime, @NonNull TextView printTv,
      @NonNull MainPrinterDetailsItemBinding printerHistoryLayout,
      @NonNull ImageView printerImage, @NonNull RelativeLayout printerInfoLayout,
      @NonNull TextView printerInfoMore, @NonNull TextView printerName,
      @NonNull TextView printerStatus, @NonNull ImageView printerStatusIcon,
      @NonNull LinearLayout printerStatusLayout,
      @NonNull ConstraintLayout printerTaskLayout, @NonNull ProgressBar progressBar,
      @NonNull Group progressGroup, @NonNull TextView progressNumber,
      @NonNull TextView remainTime, @NonNull MyScrollView scrollView,
      @NonNull TextView selectMachineType, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView taskFileName, @NonNull ImageView taskImage, @NonNull TextView taskStatus,
      @NonNull CommonPrinterDetailsListInfoBinding toolLayout,
      @NonNull CommonToolbarBinding toolbar, @NonNull View topView) {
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
    this.taskFileName = taskFileName;
    this.taskImage = taskImage;
    this.taskStatus = taskStatus;
    this.toolLayout = toolLayout;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to the constructor, ready to be set as
    // content or added to a parent.
    return rootView;
  }

  @NonNull
  public static MainActivityNewPrinterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityNewPrinterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching by hand below keeps bind receiving the layout's own root; inflating
    // with true would return parent instead.
    View root = inflater.inflate(R.layout.main_activity_new_printer_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the view has been attached, so a missing id still throws even though the
    // view already sits inside parent.
    return bind(root);
  }

  @NonNull
  public static MainActivityNewPrinterDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes its id into id before the lookup, so a break carries the id of the first
    // missing view out of the block. Reaching the return means all 39 lookups succeeded.
    missingId: {
      id = R.id.advancedLayout;
      // Included layouts are fetched as plain View and then wrapped by their own bind.
      View advancedLayout = ViewBindings.findChildViewById(rootView, id);
      if (advancedLayout == null) {
        break missingId;
      }
      // Whatever checks the nested bind makes happen here, before any later id in this method is
      // looked up.
      CommonPrinterDetailsListInfoBinding binding_advancedLayout = CommonPrinterDetailsListInfoBinding.bind(advancedLayout);

      id = R.id.closeUpdate;
      // The lookup is generic, and the result is checked against the variable's type. A view of
      // another class under this id therefore fails with ClassCastException, not with the
      // missing-id error.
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

      id = R.id.printerHistoryLayout;
      View printerHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (printerHistoryLayout == null) {
        break missingId;
      }
      // Bound in place, like advancedLayout, so the nested binding is complete before printerImage
      // is looked up.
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
      // The view under scrollView must be a MyScrollView or a subclass of it for this assignment
      // to succeed.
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

      id = R.id.toolLayout;
      View toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }
      // A second, separate CommonPrinterDetailsListInfoBinding instance bound to the toolLayout
      // view, independent of the one for advancedLayout.
      CommonPrinterDetailsListInfoBinding binding_toolLayout = CommonPrinterDetailsListInfoBinding.bind(toolLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The resource id is top_view while the field is topView; renaming either side must keep the
      // two paired.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it is
      // reached only after every lookup has succeeded.
      return new MainActivityNewPrinterDetailsBinding((ConstraintLayout) rootView,
          binding_advancedLayout, closeUpdate, firmwareImage, firmwareLayout, gotoUpdate,
          helpArrow, helpIcon, helpLayout, layoutToolbar, maskLayout, printAllTime,
          printArrowIcon, printGroup, printIcon, printLayout, printTime, printTv,
          binding_printerHistoryLayout, printerImage, printerInfoLayout, printerInfoMore,
          printerName, printerStatus, printerStatusIcon, printerStatusLayout,
          printerTaskLayout, progressBar, progressGroup, progressNumber, remainTime, scrollView,
          selectMachineType, swipeRefresh, taskFileName, taskImage, taskStatus,
          binding_toolLayout, binding_toolbar, topView);
    }
    // Example: if closeUpdate is absent, advancedLayout has already been found and bound, id holds
    // R.id.closeUpdate, and getResourceName yields a name of the form package:id/closeUpdate for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
