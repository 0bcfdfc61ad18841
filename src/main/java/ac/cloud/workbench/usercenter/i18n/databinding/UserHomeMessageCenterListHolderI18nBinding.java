/*
 * Inflates or wraps the user_home_message_center_list_holder_i18n layout and exposes its
 * ConstraintLayout root, a Barrier, an AppCompatImageView and five AppCompatTextViews. bind checks
 * seven IDs in a fixed order and constructs the binding only when each one resolves; otherwise it
 * reports the first ID it could not find. The inflate overloads differ only in whether a parent
 * supplies layout params and whether the result is added to it.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHomeMessageCenterListHolderI18nBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, not visible content, yet it is still required: bind
   * fails if the layout lacks R.id.barrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView imgMessage;

  /**
   * readTag here is an AppCompatTextView, unlike the plain View bound under the same ID in the app
   * message holder binding.
   */
  @NonNull
  public final AppCompatTextView readTag;

  @NonNull
  public final AppCompatTextView txtMessageContent;

  @NonNull
  public final AppCompatTextView txtMessageTitle;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  public UserHomeMessageCenterListHolderI18nBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView imgMessage,
      @NonNull AppCompatTextView readTag, @NonNull AppCompatTextView txtMessageContent,
      @NonNull AppCompatTextView txtMessageTitle, @NonNull AppCompatTextView txtTime,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imgMessage = imgMessage;
    this.readTag = readTag;
    this.txtMessageContent = txtMessageContent;
    this.txtMessageTitle = txtMessageTitle;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeMessageCenterListHolderI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller is responsible for adding
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeMessageCenterListHolderI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the ConstraintLayout root; attachToParent
    // true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.user_home_message_center_list_holder_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeMessageCenterListHolderI18nBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run barrier, img_message, read_tag, txt_message_content, txt_message_title,
    // txt_time, txt_title; if img_message and txt_time are both absent, the break at img_message
    // leaves id there and the message names img_message only.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.img_message;
      AppCompatImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.read_tag;
      AppCompatTextView readTag = ViewBindings.findChildViewById(rootView, id);
      if (readTag == null) {
        break missingId;
      }

      id = R.id.txt_message_content;
      AppCompatTextView txtMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageContent == null) {
        break missingId;
      }

      id = R.id.txt_message_title;
      AppCompatTextView txtMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageTitle == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new UserHomeMessageCenterListHolderI18nBinding((ConstraintLayout) rootView, barrier,
          imgMessage, readTag, txtMessageContent, txtMessageTitle, txtTime, txtTitle);
    }
    // Only reachable through a break, so id always holds the ID of the view that failed to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
