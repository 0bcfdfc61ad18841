/*
 * Binds the views of layout user_center_feed_back_result_item_activity_i18n to typed final fields,
 * with a LinearLayout root. inflate builds the layout and hands its root to bind. bind looks up
 * the grid, the reply card, the included toolbar and the time, content, reply and status texts by
 * id, and throws on the first one missing. Several fields are named apart from their ids, e.g.
 * replyLayout comes from layout_reply and statusText from tv_status.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class UserCenterFeedBackResultItemActivityI18nBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final LinearLayout layoutParent;

  /**
   * The card of the reply, found under id layout_reply.
   */
  @NonNull
  public final CardView replyLayout;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView commitTimeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView replyContentText;

  @NonNull
  public final TextView replyTimeText;

  @NonNull
  public final TextView statusText;

  public UserCenterFeedBackResultItemActivityI18nBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout gridLayout, @NonNull LinearLayout layoutParent,
      @NonNull CardView replyLayout, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView commitTimeText, @NonNull TextView contentText,
      @NonNull TextView replyContentText, @NonNull TextView replyTimeText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.layoutParent = layoutParent;
    this.replyLayout = replyLayout;
    this.toolbar = toolbar;
    this.commitTimeText = commitTimeText;
    this.contentText = contentText;
    this.replyContentText = replyContentText;
    this.replyTimeText = replyTimeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterFeedBackResultItemActivityI18nBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterFeedBackResultItemActivityI18nBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's root rather than the parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.user_center_feed_back_result_item_activity_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterFeedBackResultItemActivityI18nBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the first view that was
    // not found.
    missingId: {
      id = R.id.gridLayout;
      // The generic findViewById takes its type from the variable, so a view of another type fails
      // here with ClassCastException.
      GridLayout gridLayout = rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      LinearLayout layoutParent = rootView.findViewById(id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.layout_reply;
      CardView replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining text lookups, so if one of those is missing,
      // this toolbar binding is dropped along with the throw.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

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

      id = R.id.tv_reply_content;
      TextView replyContentText = rootView.findViewById(id);
      if (replyContentText == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView replyTimeText = rootView.findViewById(id);
      if (replyTimeText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new UserCenterFeedBackResultItemActivityI18nBinding((LinearLayout) rootView, gridLayout,
          layoutParent, replyLayout, binding_toolbar, commitTimeText, contentText,
          replyContentText, replyTimeText, statusText);
    }
    // Turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
