/*
 * Gives the comment list screen typed references to its root and to the custom views, list,
 * MagicIndicator, scroll container, group and plain views inside it. inflate turns the layout into
 * a detached root and hands it to bind. bind resolves every required child beneath that root and
 * returns the binding, or throws naming the first missing id. Fields are final and set once, and
 * the binding adds no behaviour beyond getRoot.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;
import ac.cloud.modelbase.model.view.ModelDetailCommentBottomLayout;
import ac.cloud.modelbase.model.view.ModelDetailCommentLayout;
import ac.cloud.modelbase.model.view.ModelFilterView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModelDetailCommentListActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ModelDetailCommentBottomLayout bottomLayout;

  @NonNull
  public final ModelDetailCommentLayout commentLayout;

  /**
   * Same object as rootView, since bind obtains it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView elvComment;

  @NonNull
  public final ModelFilterView filterView;

  /**
   * A ConstraintLayout Group is a helper view whose visibility is applied to the views it
   * references, so toggling it shows or hides several views at once.
   */
  @NonNull
  public final Group groupComment;

  @NonNull
  public final NestedScrollView indicatorContainer;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final View vComment;

  @NonNull
  public final View vLoadBg;

  /**
   * Assigns the views unchecked; only bind verifies that each one exists.
   */
  public ModelDetailCommentListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModelDetailCommentBottomLayout bottomLayout,
      @NonNull ModelDetailCommentLayout commentLayout, @NonNull ConstraintLayout container,
      @NonNull RecyclerView elvComment, @NonNull ModelFilterView filterView,
      @NonNull Group groupComment, @NonNull NestedScrollView indicatorContainer,
      @NonNull MagicIndicator magicIndicator, @NonNull View spaceBottom, @NonNull View vComment,
      @NonNull View vLoadBg) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.commentLayout = commentLayout;
    this.container = container;
    this.elvComment = elvComment;
    this.filterView = filterView;
    this.groupComment = groupComment;
    this.indicatorContainer = indicatorContainer;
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

  /**
   * No parent is passed, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ModelDetailCommentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only shapes layout params. addView
   * then attaches manually, which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ModelDetailCommentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_detail_comment_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDetailCommentListActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that was not found.
    int id;
    // Lookups stop at the first absent id. For a layout lacking filter_view, bottom_layout,
    // comment_layout and elv_comment are found and the cast succeeds, then filter_view is the
    // reported id.
    missingId: {
      id = R.id.bottom_layout;
      ModelDetailCommentBottomLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      ModelDetailCommentLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a missing bottom_layout or comment_layout is reported
      // before a root of the wrong type raises ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.elv_comment;
      RecyclerView elvComment = ViewBindings.findChildViewById(rootView, id);
      if (elvComment == null) {
        break missingId;
      }

      id = R.id.filter_view;
      ModelFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      // The Group is itself a View in the hierarchy, so it is found by id like any other child.
      id = R.id.group_comment;
      Group groupComment = ViewBindings.findChildViewById(rootView, id);
      if (groupComment == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      NestedScrollView indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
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

      return new ModelDetailCommentListActivityBinding((ConstraintLayout) rootView, bottomLayout,
          commentLayout, container, elvComment, filterView, groupComment, indicatorContainer,
          magicIndicator, spaceBottom, vComment, vLoadBg);
    }
    // Converts the int id into its full resource name for the message; the failure surfaces as a
    // NullPointerException, not as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
