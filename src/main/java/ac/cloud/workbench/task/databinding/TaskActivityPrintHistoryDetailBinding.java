/*
 * Holds typed references to the views of the print-history-detail screen, so callers reach them
 * through fields instead of repeated id lookups. Creation goes through inflate, which builds the
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order,
 * wraps the toolbar child in a nested CommonToolbarBinding and passes everything to the
 * constructor. A binding is returned only when every lookup succeeds; otherwise bind throws and
 * names the first id it could not find. All fields are final and set once, so they keep pointing
 * at the views found at bind time.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.task.R;
import ac.cloud.workbench.task.view.PrintFailFeedBackView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

/**
 * Implementing ViewBinding lets callers handle this object like any other binding, reaching the
 * layout root through getRoot.
 */
public final class TaskActivityPrintHistoryDetailBinding implements ViewBinding {
  /**
   * The layout root: the same View that was handed to bind, cast to ConstraintLayout, and the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final Button btnReprint;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvPreview;

  @NonNull
  public final PrintFailFeedBackView feedbackView;

  @NonNull
  public final ImageView ivParameterToggle;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFailureReason;

  @NonNull
  public final MaterialCardView layoutHeader;

  @NonNull
  public final LinearLayout layoutHeaderInfo;

  @NonNull
  public final LinearLayout layoutParameterHeader;

  @NonNull
  public final LinearLayout layoutParameterInfo;

  @NonNull
  public final LinearLayout layoutPrintInfo;

  @NonNull
  public final RecyclerView rvParameterInfo;

  @NonNull
  public final RecyclerView rvPrintInfo;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding rather than a View; the toolbar's own child views are reached through it, and
   * its root is the child found under R.id.toolbar.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvActualMaterial;

  @NonNull
  public final TextView tvFailureReason;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvParameterToggle;

  @NonNull
  public final TextView tvPrintTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewParameterDivider;

  public TaskActivityPrintHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeader, @NonNull Button btnReprint,
      @NonNull ConstraintLayout container, @NonNull CardView cvPreview,
      @NonNull PrintFailFeedBackView feedbackView, @NonNull ImageView ivParameterToggle,
      @NonNull ImageView ivPreview, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutFailureReason, @NonNull MaterialCardView layoutHeader,
      @NonNull LinearLayout layoutHeaderInfo, @NonNull LinearLayout layoutParameterHeader,
      @NonNull LinearLayout layoutParameterInfo, @NonNull LinearLayout layoutPrintInfo,
      @NonNull RecyclerView rvParameterInfo, @NonNull RecyclerView rvPrintInfo,
      @NonNull NestedScrollView scrollView, @NonNull CommonToolbarBinding toolbar,
      @NonNull View topView, @NonNull TextView tvActualMaterial, @NonNull TextView tvFailureReason,
      @NonNull TextView tvFileName, @NonNull TextView tvParameterToggle,
      @NonNull TextView tvPrintTime, @NonNull TextView tvStatus,
      @NonNull View viewParameterDivider) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.btnReprint = btnReprint;
    this.container = container;
    this.cvPreview = cvPreview;
    this.feedbackView = feedbackView;
    this.ivParameterToggle = ivParameterToggle;
    this.ivPreview = ivPreview;
    this.layoutBottom = layoutBottom;
    this.layoutFailureReason = layoutFailureReason;
    this.layoutHeader = layoutHeader;
    this.layoutHeaderInfo = layoutHeaderInfo;
    this.layoutParameterHeader = layoutParameterHeader;
    this.layoutParameterInfo = layoutParameterInfo;
    this.layoutPrintInfo = layoutPrintInfo;
    this.rvParameterInfo = rvParameterInfo;
    this.rvPrintInfo = rvPrintInfo;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvActualMaterial = tvActualMaterial;
    this.tvFailureReason = tvFailureReason;
    this.tvFileName = tvFileName;
    this.tvParameterToggle = tvParameterToggle;
    this.tvPrintTime = tvPrintTime;
    this.tvStatus = tvStatus;
    this.viewParameterDivider = viewParameterDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is attached nowhere; the
   * caller has to place binding.getRoot() itself.
   */
  @NonNull
  public static TaskActivityPrintHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityPrintHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from the parent while still returning the layout's own root; attaching here would make
    // inflate return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.task_activity_print_history_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so true is
    // only valid together with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, whether or not the root was attached.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as it has this layout's ids and its
   * root is a ConstraintLayout.
   */
  @NonNull
  public static TaskActivityPrintHistoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Because id is overwritten just before each lookup, the check order decides which id gets
    // reported: if both barrierHeader and tvStatus are absent, the block is left at the first
    // check and barrierHeader is named.
    missingId: {
      id = R.id.barrierHeader;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.btnReprint;
      Button btnReprint = ViewBindings.findChildViewById(rootView, id);
      if (btnReprint == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cvPreview;
      CardView cvPreview = ViewBindings.findChildViewById(rootView, id);
      if (cvPreview == null) {
        break missingId;
      }

      id = R.id.feedbackView;
      PrintFailFeedBackView feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.ivParameterToggle;
      ImageView ivParameterToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivParameterToggle == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutFailureReason;
      LinearLayout layoutFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailureReason == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      MaterialCardView layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutHeaderInfo;
      LinearLayout layoutHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderInfo == null) {
        break missingId;
      }

      id = R.id.layoutParameterHeader;
      LinearLayout layoutParameterHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutParameterHeader == null) {
        break missingId;
      }

      id = R.id.layoutParameterInfo;
      LinearLayout layoutParameterInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutParameterInfo == null) {
        break missingId;
      }

      id = R.id.layoutPrintInfo;
      LinearLayout layoutPrintInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintInfo == null) {
        break missingId;
      }

      id = R.id.rvParameterInfo;
      RecyclerView rvParameterInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvParameterInfo == null) {
        break missingId;
      }

      id = R.id.rvPrintInfo;
      RecyclerView rvPrintInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPrintInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only its nested binding is kept;
      // CommonToolbarBinding.bind runs after the null check, so it is never handed null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvActualMaterial;
      TextView tvActualMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvActualMaterial == null) {
        break missingId;
      }

      id = R.id.tvFailureReason;
      TextView tvFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureReason == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvParameterToggle;
      TextView tvParameterToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterToggle == null) {
        break missingId;
      }

      id = R.id.tvPrintTime;
      TextView tvPrintTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewParameterDivider;
      View viewParameterDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewParameterDivider == null) {
        break missingId;
      }

      // Reached only when each lookup above returned non-null; the cast throws ClassCastException
      // if the root passed to bind is not a ConstraintLayout.
      return new TaskActivityPrintHistoryDetailBinding((ConstraintLayout) rootView, barrierHeader,
          btnReprint, container, cvPreview, feedbackView, ivParameterToggle, ivPreview,
          layoutBottom, layoutFailureReason, layoutHeader, layoutHeaderInfo,
          layoutParameterHeader, layoutParameterInfo, layoutPrintInfo, rvParameterInfo, rvPrintInfo,
          scrollView, binding_toolbar, topView, tvActualMaterial, tvFailureReason, tvFileName,
          tvParameterToggle, tvPrintTime, tvStatus, viewParameterDivider);
    }
    // getResourceName turns the int id into the form package:id/name, so a missing btnReprint
    // yields a message ending in ":id/btnReprint". The failure surfaces as a NullPointerException,
    // not as a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
