/*
 * Binds a row whose root ConstraintLayout holds one ModelDetailCommentItemView. inflate builds the
 * row and calls bind. bind reuses the root itself as clComment, looks up only the comment child,
 * and throws a NullPointerException naming that child if it is absent.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;
import ac.cloud.modelbase.model.view.ModelDetailCommentItemView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentListChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ModelDetailCommentItemView commentItemChildView;

  public ItemCommentListChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment,
      @NonNull ModelDetailCommentItemView commentItemChildView) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.commentItemChildView = commentItemChildView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root doubles as clComment, so it is taken by a cast rather than a lookup;
      // findChildViewById only searches the views below the root.
      ConstraintLayout clComment = (ConstraintLayout) rootView;

      id = R.id.comment_item_child_view;
      ModelDetailCommentItemView commentItemChildView = ViewBindings.findChildViewById(rootView, id);
      if (commentItemChildView == null) {
        break missingId;
      }

      return new ItemCommentListChildBinding((ConstraintLayout) rootView, clComment,
          commentItemChildView);
    }
    // Only one lookup can fail here, so the message always names comment_item_child_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
