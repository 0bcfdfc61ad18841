/*
 * Holds the views of the comment_detail_layout layout, whose root is a ConstraintLayout, as
 * fourteen final fields plus the root. Both inflate methods inflate the layout and pass the result
 * to bind. bind looks up thirteen children by id in a fixed order and takes the root itself as
 * contentLayout. A binding is returned only when every lookup succeeds; otherwise bind throws with
 * the resource name of the first id it could not find, so removing or renaming one of these ids in
 * the layout makes bind throw.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;
import ac.cloud.modelbase.model.view.ModelCommentListItemView;
import ac.cloud.modelbase.model.view.ModelDetailCommentBottomLayout;
import ac.cloud.modelbase.model.view.ModelDetailCommentLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class CommentDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ModelDetailCommentBottomLayout bottomLayout;

  @NonNull
  public final RecyclerView commentDetailRecycler;

  @NonNull
  public final ModelDetailCommentLayout commentLayout;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and rootView are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A ConstraintLayout Group is a helper that changes the visibility of the views it references,
   * not a container with children of its own.
   */
  @NonNull
  public final Group groupComment;

  @NonNull
  public final ModelCommentListItemView hvHeaderView;

  @NonNull
  public final NestedScrollView indicatorContainer;

  @NonNull
  public final View lineSplit;

  /**
   * Typed as AppCompatTextView, so the view under magic_indicator must be a text view of that
   * kind; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView magicIndicator;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final View vComment;

  @NonNull
  public final View vLoadBg;

  /**
   * Stores each view as given, with no checks; only bind guarantees that every argument was
   * actually found.
   */
  public CommentDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ModelDetailCommentBottomLayout bottomLayout,
      @NonNull RecyclerView commentDetailRecycler, @NonNull ModelDetailCommentLayout commentLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull Group groupComment, @NonNull ModelCommentListItemView hvHeaderView,
      @NonNull NestedScrollView indicatorContainer, @NonNull View lineSplit,
      @NonNull AppCompatTextView magicIndicator, @NonNull View spaceBottom, @NonNull View vComment,
      @NonNull View vLoadBg) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.commentDetailRecycler = commentDetailRecycler;
    this.commentLayout = commentLayout;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.groupComment = groupComment;
    this.hvHeaderView = hvHeaderView;
    this.indicatorContainer = indicatorContainer;
    this.lineSplit = lineSplit;
    this.magicIndicator = magicIndicator;
    this.spaceBottom = spaceBottom;
    this.vComment = vComment;
    this.vLoadBg = vLoadBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not the parent. Attaching is done
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDetailLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so the code after the block can name the one that
    // came back null.
    int id;
    // Any null lookup breaks out of this block; reaching its end means all thirteen children were
    // found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ModelDetailCommentBottomLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.comment_detail_recycler;
      RecyclerView commentDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailRecycler == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      ModelDetailCommentLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // findChildViewById searches below the given view, so the root is cast and used directly as
      // contentLayout instead of being looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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
      ModelCommentListItemView hvHeaderView = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.v_comment;
      View vComment = ViewBindings.findChildViewById(rootView, id);
      if (vComment == null) {
        break missingId;
      }

      id = R.id.v_load_bg;
      View vLoadBg = ViewBindings.findChildViewById(rootView, id);
      if (vLoadBg == null) {
        break missingId;
      }

      // The root is in effect passed twice, once as rootView and once as contentLayout.
      return new CommentDetailLayoutBinding((ConstraintLayout) rootView, appbar, bottomLayout,
          commentDetailRecycler, commentLayout, contentLayout, coordinatorLayout, groupComment,
          hvHeaderView, indicatorContainer, lineSplit, magicIndicator, spaceBottom, vComment,
          vLoadBg);
    }
    // getResourceName yields the package-qualified name of the id, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
