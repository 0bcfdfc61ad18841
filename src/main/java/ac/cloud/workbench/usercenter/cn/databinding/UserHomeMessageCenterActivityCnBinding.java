/*
 * Binds the user_home_message_center_activity_cn layout, including two kinds of nested bindings.
 * Three holder views are each bound with UserHomeMessageCenterActivityHolderCnBinding.bind, and
 * the toolbar is bound with CommonToolbarBinding.bind. The lookups run in a fixed order, and the
 * first failure ends binding: either a missing ID here or an exception thrown from a nested bind.
 * On success every field holds a non-null final reference.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class UserHomeMessageCenterActivityCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btOpen;

  /**
   * holderApp, holderLike and holderPrint share one binding type. Each is bound against its own
   * subtree, so identical child IDs inside them resolve to separate views.
   */
  @NonNull
  public final UserHomeMessageCenterActivityHolderCnBinding holderApp;

  @NonNull
  public final UserHomeMessageCenterActivityHolderCnBinding holderLike;

  @NonNull
  public final UserHomeMessageCenterActivityHolderCnBinding holderPrint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutNotification;

  /**
   * Held as a plain View; bind checks only that it exists.
   */
  @NonNull
  public final View placeView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public UserHomeMessageCenterActivityCnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btOpen, @NonNull UserHomeMessageCenterActivityHolderCnBinding holderApp,
      @NonNull UserHomeMessageCenterActivityHolderCnBinding holderLike,
      @NonNull UserHomeMessageCenterActivityHolderCnBinding holderPrint,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutNotification,
      @NonNull View placeView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btOpen = btOpen;
    this.holderApp = holderApp;
    this.holderLike = holderLike;
    this.holderPrint = holderPrint;
    this.ivClose = ivClose;
    this.layoutNotification = layoutNotification;
    this.placeView = placeView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeMessageCenterActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeMessageCenterActivityCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the returned root is the layout itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_home_message_center_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeMessageCenterActivityCnBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break reports the ID that was just searched. For
    // example, with bt_open present but holder_app absent, the message names holder_app.
    missingId: {
      id = R.id.bt_open;
      TextView btOpen = rootView.findViewById(id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.holder_app;
      View holderApp = rootView.findViewById(id);
      if (holderApp == null) {
        break missingId;
      }
      // The holder's bind searches only inside holderApp and casts it to RelativeLayout. If it
      // lacks one of its own views, it throws naming that inner ID, and the lookups below never
      // run.
      UserHomeMessageCenterActivityHolderCnBinding binding_holderApp = UserHomeMessageCenterActivityHolderCnBinding.bind(holderApp);

      id = R.id.holder_like;
      View holderLike = rootView.findViewById(id);
      if (holderLike == null) {
        break missingId;
      }
      UserHomeMessageCenterActivityHolderCnBinding binding_holderLike = UserHomeMessageCenterActivityHolderCnBinding.bind(holderLike);

      id = R.id.holder_print;
      View holderPrint = rootView.findViewById(id);
      if (holderPrint == null) {
        break missingId;
      }
      // By this point all three holders are bound, and any failure among them has already ended
      // the method.
      UserHomeMessageCenterActivityHolderCnBinding binding_holderPrint = UserHomeMessageCenterActivityHolderCnBinding.bind(holderPrint);

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      LinearLayout layoutNotification = rootView.findViewById(id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.placeView;
      View placeView = rootView.findViewById(id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The generic findViewById casts to the assigned type, so a view with this ID that is not a
      // SwipeRefreshLayout throws ClassCastException rather than breaking.
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw toolbar view is reachable through it.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout or this cast throws.
      return new UserHomeMessageCenterActivityCnBinding((RelativeLayout) rootView, btOpen,
          binding_holderApp, binding_holderLike, binding_holderPrint, ivClose, layoutNotification,
          placeView, swipeRefresh, binding_toolbar);
    }
    // Reached only through a break, so the missing ID belongs to this layout rather than to a
    // nested one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
