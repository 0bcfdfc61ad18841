/*
 * Binds the item_model_detail_comment layout, a ConstraintLayout root containing one
 * ModelDetailCommentItemView. Inflation goes through the inflate overloads into bind, which looks
 * up that single child and builds the binding only if it is present.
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

public final class ItemModelDetailCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The one child this binding exposes; its behavior is defined by ModelDetailCommentItemView, not
   * here.
   */
  @NonNull
  public final ModelDetailCommentItemView commentItemView;

  public ItemModelDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModelDetailCommentItemView commentItemView) {
    this.rootView = rootView;
    this.commentItemView = commentItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root is returned for bind; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_model_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the error path can only name comment_item_view; the cast on return
   * requires a ConstraintLayout root.
   */
  @NonNull
  public static ItemModelDetailCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_item_view;
      ModelDetailCommentItemView commentItemView = ViewBindings.findChildViewById(rootView, id);
      if (commentItemView == null) {
        break missingId;
      }

      return new ItemModelDetailCommentBinding((ConstraintLayout) rootView, commentItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
