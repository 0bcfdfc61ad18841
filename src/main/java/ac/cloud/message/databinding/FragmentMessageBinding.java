/*
 * Holds direct references to the views of the fragment_message layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id and calls the constructor only once all of them
 * are found. A caller may also call bind on a root it inflated itself. getRoot returns the outer
 * LinearLayout, and any absent child makes bind throw instead of producing a binding with null
 * fields.
 */
package ac.cloud.message.databinding;

import ac.cloud.message.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.widget.ConversationListLayout;

/**
 * View binding of fragment_message: the notification banner (close and open-settings buttons),
 * the clear-unread and push-settings buttons, and the swipe-refreshed conversation list.
 */
public final class FragmentMessageBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the given root to LinearLayout,
   * so a root of another type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView btOpen;

  @NonNull
  public final ImageView btClearUnread;

  @NonNull
  public final ImageView btSetting;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConversationListLayout conversationList;

  public FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutNotification, @NonNull ImageView ivClose, @NonNull TextView btOpen, @NonNull ImageView btClearUnread, @NonNull ImageView btSetting, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConversationListLayout conversationList) {
    this.rootView = rootView;
    this.layoutNotification = layoutNotification;
    this.ivClose = ivClose;
    this.btOpen = btOpen;
    this.btClearUnread = btClearUnread;
    this.btSetting = btSetting;
    this.swipeRefresh = swipeRefresh;
    this.conversationList = conversationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // left to the step below. When attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, with no bt_open the block exits after iv_close succeeded, and id
    // still holds R.id.bt_open.
    missingId: {
      id = R.id.layout_notification;
      LinearLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.bt_open;
      TextView btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.bt_clear_unread;
      ImageView btClearUnread = ViewBindings.findChildViewById(rootView, id);
      if (btClearUnread == null) {
        break missingId;
      }

      id = R.id.bt_setting;
      ImageView btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.conversation_list;
      ConversationListLayout conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      return new FragmentMessageBinding((LinearLayout) rootView, layoutNotification, ivClose, btOpen, btClearUnread, btSetting, swipeRefresh, conversationList);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
