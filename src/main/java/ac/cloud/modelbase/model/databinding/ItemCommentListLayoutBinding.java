/*
 * Binds a layout of three ModelCommentListItemView children, a text view and a plain background
 * view, all under one ConstraintLayout. inflate builds the tree and calls bind. bind finds the
 * five children by id in the order the fields are declared and passes them with the root to the
 * constructor. Lookups stop at the first absent id, so the NullPointerException names only that
 * one, even when later ids are missing too.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;
import ac.cloud.modelbase.model.view.ModelCommentListItemView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ModelCommentListItemView commentItemChildViewOne;

  @NonNull
  public final ModelCommentListItemView commentItemChildViewTwo;

  @NonNull
  public final AppCompatTextView commentItemMore;

  @NonNull
  public final ModelCommentListItemView commentItemView;

  @NonNull
  public final View vCommentReplyBg;

  /**
   * Keeps references only and does no lookups or null checks, so callers that skip bind must
   * supply real views.
   */
  public ItemCommentListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModelCommentListItemView commentItemChildViewOne,
      @NonNull ModelCommentListItemView commentItemChildViewTwo,
      @NonNull AppCompatTextView commentItemMore,
      @NonNull ModelCommentListItemView commentItemView, @NonNull View vCommentReplyBg) {
    this.rootView = rootView;
    this.commentItemChildViewOne = commentItemChildViewOne;
    this.commentItemChildViewTwo = commentItemChildViewTwo;
    this.commentItemMore = commentItemMore;
    this.commentItemView = commentItemView;
    this.vCommentReplyBg = vCommentReplyBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, which leaves the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs for its lookups and cast; the addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.comment_item_child_view_one;
      ModelCommentListItemView commentItemChildViewOne = ViewBindings.findChildViewById(rootView, id);
      if (commentItemChildViewOne == null) {
        break missingId;
      }

      id = R.id.comment_item_child_view_two;
      ModelCommentListItemView commentItemChildViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (commentItemChildViewTwo == null) {
        break missingId;
      }

      id = R.id.comment_item_more;
      AppCompatTextView commentItemMore = ViewBindings.findChildViewById(rootView, id);
      if (commentItemMore == null) {
        break missingId;
      }

      id = R.id.comment_item_view;
      ModelCommentListItemView commentItemView = ViewBindings.findChildViewById(rootView, id);
      if (commentItemView == null) {
        break missingId;
      }

      id = R.id.v_comment_reply_bg;
      View vCommentReplyBg = ViewBindings.findChildViewById(rootView, id);
      if (vCommentReplyBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ItemCommentListLayoutBinding((ConstraintLayout) rootView,
          commentItemChildViewOne, commentItemChildViewTwo, commentItemMore, commentItemView,
          vCommentReplyBg);
    }
    // getResourceName yields the package-qualified entry; for example, a missing comment_item_more
    // gives a name ending in id/comment_item_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
