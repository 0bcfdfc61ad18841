/*
 * Binds the model_detail_activity layout: a ConstraintLayout root whose children include an app
 * bar, a coordinator layout, a refresh layout, a recycler, an indicator, a header and bottom and
 * comment layouts. inflate builds the tree and hands its root to bind. bind performs twelve id
 * lookups in a fixed order and aborts on the first missing view. The fields mix platform,
 * AndroidX, Material and third-party widgets with the module's own view classes, and every lookup
 * relies on the child having exactly the declared type.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;
import ac.cloud.modelbase.model.view.ModelDetailBottomLayout;
import ac.cloud.modelbase.model.view.ModelDetailCommentLayout;
import ac.cloud.modelbase.model.view.ModelDetailHeaderView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModelDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ModelDetailBottomLayout bottomLayout;

  @NonNull
  public final ModelDetailCommentLayout commentLayout;

  /**
   * Same object as rootView; bind takes it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The Group is a ConstraintLayout helper, yet it is found by id like any other view, so the
   * layout must declare it under group_comment.
   */
  @NonNull
  public final Group groupComment;

  @NonNull
  public final ModelDetailHeaderView hvHeaderView;

  @NonNull
  public final NestedScrollView indicatorContainer;

  @NonNull
  public final View lineSplit;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView modelDetailRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View vComment;

  /**
   * Assigns the fourteen views as given; only bind checks that each one exists.
   */
  public ModelDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ModelDetailBottomLayout bottomLayout, @NonNull ModelDetailCommentLayout commentLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull Group groupComment, @NonNull ModelDetailHeaderView hvHeaderView,
      @NonNull NestedScrollView indicatorContainer, @NonNull View lineSplit,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView modelDetailRecycler,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull View vComment) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.commentLayout = commentLayout;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.groupComment = groupComment;
    this.hvHeaderView = hvHeaderView;
    this.indicatorContainer = indicatorContainer;
    this.lineSplit = lineSplit;
    this.magicIndicator = magicIndicator;
    this.modelDetailRecycler = modelDetailRecycler;
    this.smartRefresh = smartRefresh;
    this.vComment = vComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.model_detail_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDetailActivityBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break the error can name the missing child.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      id = R.id.bottom_layout;
      // The inferred cast means a view of another class under bottom_layout throws
      // ClassCastException here, not the missing-view error.
      ModelDetailBottomLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.comment_layout;
      ModelDetailCommentLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // This cast comes after three lookups, so if appbar, bottom_layout or comment_layout is
      // missing, that error is reported before a wrong root type would be.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      // Resource ids here are mixed case, as in coordinatorLayout and smartRefresh, and they are
      // matched exactly as declared.
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }
      id = R.id.group_comment;
      Group groupComment = ViewBindings.findChildViewById(rootView, id);
      if (groupComment == null) {
        break missingId;
      }
      id = R.id.hv_header_view;
      ModelDetailHeaderView hvHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (hvHeaderView == null) {
        break missingId;
      }
      id = R.id.indicator_container;
      NestedScrollView indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }
      id = R.id.line_split;
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }
      id = R.id.model_detail_recycler;
      RecyclerView modelDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (modelDetailRecycler == null) {
        break missingId;
      }
      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }
      id = R.id.v_comment;
      View vComment = ViewBindings.findChildViewById(rootView, id);
      if (vComment == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so no field is null.
      return new ModelDetailActivityBinding((ConstraintLayout) rootView, appbar, bottomLayout,
          commentLayout, constraintLayout, coordinatorLayout, groupComment, hvHeaderView,
          indicatorContainer, lineSplit, magicIndicator, modelDetailRecycler, smartRefresh,
          vComment);
    }
    // Example: if magic_indicator is absent, id still holds R.id.magic_indicator, and the message
    // ends with its resource name, of the form package:id/magic_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers get either a complete binding or an
    // exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
