/*
 * Wraps an existing view that contains a text view and a ModelCommentListItemView. Unlike the
 * other bindings here, it offers only bind. It keeps the root as a plain View without any cast, so
 * any view containing both ids is accepted.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;
import ac.cloud.modelbase.model.view.ModelCommentListItemView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModelDetailCommentLayoutBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot offers no layout-specific methods.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView commentItemMore;

  @NonNull
  public final ModelCommentListItemView commentItemView;

  public ItemModelDetailCommentLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatTextView commentItemMore,
      @NonNull ModelCommentListItemView commentItemView) {
    this.rootView = rootView;
    this.commentItemMore = commentItemMore;
    this.commentItemView = commentItemView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up comment_item_more before comment_item_view, so if both are absent the exception names
   * comment_item_more.
   */
  @NonNull
  public static ItemModelDetailCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // rootView passes through uncast, so the only failure here is the NullPointerException for
      // an absent id.
      return new ItemModelDetailCommentLayoutBinding(rootView, commentItemMore, commentItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
