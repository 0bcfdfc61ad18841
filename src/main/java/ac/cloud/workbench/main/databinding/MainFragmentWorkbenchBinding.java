/*
 * Wraps the inflated workbench screen layout and holds a typed reference to each of its required
 * views, so callers read fields instead of looking views up by id. Both inflate methods load the
 * layout resource and pass its root to bind. bind looks up every child id in a fixed order and
 * stops at the first one absent, then either builds the binding through the constructor or throws
 * naming that id. Once built, the binding does not change: every field is final and set once, and
 * getRoot hands back the top-level RelativeLayout.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.uikit.MyScrollView;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MainFragmentWorkbenchBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind passes the same object for rootLayout,
   * so both fields refer to one view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator bannerIndicator;

  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final AppCompatImageView commonAiFloatIcon;

  @NonNull
  public final ConstraintLayout ctlToolbar;

  /**
   * A ConstraintLayout Group, which holds no content of its own and applies visibility changes to
   * the views it references.
   */
  @NonNull
  public final Group groupFloat;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivArrowRightTwo;

  @NonNull
  public final AppCompatImageView ivFileIcon;

  @NonNull
  public final AppCompatImageView ivQuickEntry;

  @NonNull
  public final AppCompatImageView ivTaskIcon;

  @NonNull
  public final ConstraintLayout layoutModelRecommend;

  @NonNull
  public final ConstraintLayout layoutMonitoringTask;

  @NonNull
  public final RelativeLayout layoutNoPrinter;

  @NonNull
  public final RelativeLayout layoutPrinterAdd;

  @NonNull
  public final ConstraintLayout layoutPrinterList;

  @NonNull
  public final RelativeLayout layoutSendPrinting;

  @NonNull
  public final TextView modelMore;

  @NonNull
  public final TextView modelRecommend;

  @NonNull
  public final RecyclerView modelRecycler;

  @NonNull
  public final BannerViewPager printerBannerView;

  @NonNull
  public final TextView printerDetails;

  @NonNull
  public final TextView printerTitle;

  /**
   * Filled by casting the root rather than by a child lookup, so it never triggers the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as BannerViewPager; bind assigns the view with id task_recycler to this type, so callers
   * use the pager API on it.
   */
  @NonNull
  public final BannerViewPager taskRecycler;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvFileNew;

  @NonNull
  public final AppCompatTextView tvTask;

  @NonNull
  public final AppCompatTextView tvTaskFinishNum;

  @NonNull
  public final AppCompatTextView tvTaskNum;

  /**
   * Stores the views exactly as given, with no checks; the non-null contract holds only because
   * bind resolves each one before calling this.
   */
  public MainFragmentWorkbenchBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator bannerIndicator, @NonNull ConstraintLayout clFile,
      @NonNull ConstraintLayout clTask, @NonNull AppCompatImageView commonAiFloatIcon,
      @NonNull ConstraintLayout ctlToolbar, @NonNull Group groupFloat,
      @NonNull AppCompatImageView ivArrowRight, @NonNull AppCompatImageView ivArrowRightTwo,
      @NonNull AppCompatImageView ivFileIcon, @NonNull AppCompatImageView ivQuickEntry,
      @NonNull AppCompatImageView ivTaskIcon,
      @NonNull ConstraintLayout layoutModelRecommend,
      @NonNull ConstraintLayout layoutMonitoringTask, @NonNull RelativeLayout layoutNoPrinter,
      @NonNull RelativeLayout layoutPrinterAdd, @NonNull ConstraintLayout layoutPrinterList,
      @NonNull RelativeLayout layoutSendPrinting, @NonNull TextView modelMore,
      @NonNull TextView modelRecommend, @NonNull RecyclerView modelRecycler,
      @NonNull BannerViewPager printerBannerView, @NonNull TextView printerDetails,
      @NonNull TextView printerTitle, @NonNull RelativeLayout rootLayout,
      @NonNull MyScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull BannerViewPager taskRecycler, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvFileNew, @NonNull AppCompatTextView tvTask,
      @NonNull AppCompatTextView tvTaskFinishNum, @NonNull AppCompatTextView tvTaskNum) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.clFile = clFile;
    this.clTask = clTask;
    this.commonAiFloatIcon = commonAiFloatIcon;
    this.ctlToolbar = ctlToolbar;
    this.groupFloat = groupFloat;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRightTwo = ivArrowRightTwo;
    this.ivFileIcon = ivFileIcon;
    this.ivQuickEntry = ivQuickEntry;
    this.ivTaskIcon = ivTaskIcon;
    this.layoutModelRecommend = layoutModelRecommend;
    this.layoutMonitoringTask = layoutMonitoringTask;
    this.layoutNoPrinter = layoutNoPrinter;
    this.layoutPrinterAdd = layoutPrinterAdd;
    this.layoutPrinterList = layoutPrinterList;
    this.layoutSendPrinting = layoutSendPrinting;
    this.modelMore = modelMore;
    this.modelRecommend = modelRecommend;
    this.modelRecycler = modelRecycler;
    this.printerBannerView = printerBannerView;
    this.printerDetails = printerDetails;
    this.printerTitle = printerTitle;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.taskRecycler = taskRecycler;
    this.title = title;
    this.tvFileNew = tvFileNew;
    this.tvTask = tvTask;
    this.tvTaskFinishNum = tvTaskFinishNum;
    this.tvTaskNum = tvTaskNum;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower RelativeLayout type, returning the root
   * passed to the constructor.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the view is not attached; the caller must add it itself.
   */
  @NonNull
  public static MainFragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build the root's layout params; passing attachToParent as
   * true requires parent to be non-null, because parent.addView is then called on it.
   */
  @NonNull
  public static MainFragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; with true it would return
    // parent, and bind would search the parent's tree instead.
    View root = inflater.inflate(R.layout.main_fragment_workbench, parent, false);
    // Adding the view here gives the same attached result as attachToRoot true while bind still
    // receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a broken layout fails at
    // inflation time.
    return bind(root);
  }

  /**
   * Works on any view tree carrying the workbench ids, whether inflated here or already on screen;
   * the root must be a RelativeLayout or the casts throw ClassCastException. Lookups run in a
   * fixed order and the first missing id decides the message: if both cl_file and title were
   * absent, the error names cl_file because its check runs first.
   */
  @NonNull
  public static MainFragmentWorkbenchBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: a failed check breaks out to the error path after it, and only the path
    // where every view is found returns from inside.
    missingId: {
      id = R.id.banner_indicator;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and the assignment casts to the declared type, so a view with the right id but another
      // class fails with ClassCastException rather than the missing-view error.
      MagicIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.cl_file;
      ConstraintLayout clFile = ViewBindings.findChildViewById(rootView, id);
      if (clFile == null) {
        break missingId;
      }

      id = R.id.cl_task;
      ConstraintLayout clTask = ViewBindings.findChildViewById(rootView, id);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.common_ai_float_icon;
      AppCompatImageView commonAiFloatIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonAiFloatIcon == null) {
        break missingId;
      }

      id = R.id.ctl_toolbar;
      ConstraintLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
        break missingId;
      }

      // groupFloat, scrollView and swipeRefresh use camel-case ids while the rest use snake case;
      // each must match the layout's spelling exactly.
      id = R.id.groupFloat;
      Group groupFloat = ViewBindings.findChildViewById(rootView, id);
      if (groupFloat == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_two;
      AppCompatImageView ivArrowRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightTwo == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      AppCompatImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_quick_entry;
      AppCompatImageView ivQuickEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickEntry == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      AppCompatImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.layout_model_recommend;
      ConstraintLayout layoutModelRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutModelRecommend == null) {
        break missingId;
      }

      id = R.id.layout_monitoring_task;
      ConstraintLayout layoutMonitoringTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonitoringTask == null) {
        break missingId;
      }

      id = R.id.layout_no_printer;
      RelativeLayout layoutNoPrinter = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPrinter == null) {
        break missingId;
      }

      id = R.id.layout_printer_add;
      RelativeLayout layoutPrinterAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrinterAdd == null) {
        break missingId;
      }

      id = R.id.layout_printer_list;
      ConstraintLayout layoutPrinterList = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrinterList == null) {
        break missingId;
      }

      id = R.id.layout_send_printing;
      RelativeLayout layoutSendPrinting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendPrinting == null) {
        break missingId;
      }

      id = R.id.model_more;
      TextView modelMore = ViewBindings.findChildViewById(rootView, id);
      if (modelMore == null) {
        break missingId;
      }

      id = R.id.model_recommend;
      TextView modelRecommend = ViewBindings.findChildViewById(rootView, id);
      if (modelRecommend == null) {
        break missingId;
      }

      id = R.id.model_recycler;
      RecyclerView modelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (modelRecycler == null) {
        break missingId;
      }

      id = R.id.printer_bannerView;
      BannerViewPager printerBannerView = ViewBindings.findChildViewById(rootView, id);
      if (printerBannerView == null) {
        break missingId;
      }

      id = R.id.printer_details;
      TextView printerDetails = ViewBindings.findChildViewById(rootView, id);
      if (printerDetails == null) {
        break missingId;
      }

      id = R.id.printer_title;
      TextView printerTitle = ViewBindings.findChildViewById(rootView, id);
      if (printerTitle == null) {
        break missingId;
      }

      // No lookup for rootLayout: the root itself fills that role, so this step cannot break out,
      // and the cast fails with ClassCastException if the root is another class.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // This id resolves to a BannerViewPager, the same class as printer_bannerView above.
      id = R.id.task_recycler;
      BannerViewPager taskRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taskRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_file_new;
      AppCompatTextView tvFileNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNew == null) {
        break missingId;
      }

      id = R.id.tv_task;
      AppCompatTextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_task_finish_num;
      AppCompatTextView tvTaskFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_task_num;
      AppCompatTextView tvTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null. The argument order must match the
      // constructor's: ivArrowRight and ivArrowRightTwo, or any two text views, share a type, so
      // swapping them would compile and wire the wrong view.
      return new MainFragmentWorkbenchBinding((RelativeLayout) rootView, bannerIndicator, clFile,
          clTask, commonAiFloatIcon, ctlToolbar, groupFloat, ivArrowRight, ivArrowRightTwo,
          ivFileIcon, ivQuickEntry, ivTaskIcon, layoutModelRecommend, layoutMonitoringTask, layoutNoPrinter,
          layoutPrinterAdd, layoutPrinterList, layoutSendPrinting, modelMore, modelRecommend,
          modelRecycler, printerBannerView, printerDetails, printerTitle, rootLayout, scrollView,
          swipeRefresh, taskRecycler, title, tvFileNew, tvTask, tvTaskFinishNum, tvTaskNum);
    }
    // getResourceName turns the failed id into its package:type/name form, so a missing tv_task,
    // for example, yields a name ending in id/tv_task.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that wants to handle a bad layout must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
