/*
 * Holds typed references to one list row: a CardView root with commit time, content and status
 * text views. inflate creates the row from user_center_feed_back_result_list_holder_cn and
 * optionally adds it to a parent. bind then checks the three text views before building the
 * holder, throwing on the first one absent.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class UserCenterFeedBackResultListHolderCnBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by an ID lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView commitTimeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView statusText;

  public UserCenterFeedBackResultListHolderCnBinding(@NonNull CardView rootView,
      @NonNull CardView rootCard, @NonNull TextView commitTimeText, @NonNull TextView contentText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.commitTimeText = commitTimeText;
    this.contentText = contentText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterFeedBackResultListHolderCnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterFeedBackResultListHolderCnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it while leaving the
    // row detached; the row is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_center_feed_back_result_list_holder_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterFeedBackResultListHolderCnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than with the missing-ID error.
      CardView rootCard = (CardView) rootView;

      id = R.id.tv_commit_time;
      TextView commitTimeText = rootView.findViewById(id);
      if (commitTimeText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      return new UserCenterFeedBackResultListHolderCnBinding((CardView) rootView, rootCard,
          commitTimeText, contentText, statusText);
    }
    // Reached only through a break, so id is the last ID assigned, which is the text view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
