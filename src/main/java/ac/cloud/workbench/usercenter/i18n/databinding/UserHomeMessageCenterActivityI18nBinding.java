/*
 * Inflates or wraps the user_home_message_center_activity_i18n layout and exposes its
 * RelativeLayout root, six child views and a nested CommonToolbarBinding for an included toolbar.
 * Construction always goes through bind, either on an existing view tree or via the inflate
 * overloads. bind looks up each required ID in a fixed order and either returns a binding with
 * every field set or throws, so a returned instance never carries a null field.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHomeMessageCenterActivityI18nBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final View placeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Held as a nested binding rather than a View, so the toolbar's own child views are reached
   * through this object's fields.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  public UserHomeMessageCenterActivityI18nBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btOpen, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutNotification, @NonNull View placeView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btOpen = btOpen;
    this.ivClose = ivClose;
    this.layoutNotification = layoutNotification;
    this.placeView = placeView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeMessageCenterActivityI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeMessageCenterActivityI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is always the layout's own root, which
    // bind needs; when attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.user_home_message_center_activity_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeMessageCenterActivityI18nBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first absent view;
    // with bt_open present and iv_close missing, the exception names iv_close and the remaining
    // five lookups never run.
    missingId: {
      id = R.id.bt_open;
      TextView btOpen = ViewBindings.findChildViewById(rootView, id);
      if (btOpen == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      LinearLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.placeView;
      View placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is fetched as a plain View and only then handed to
      // CommonToolbarBinding.bind, which resolves its inner views against that subtree.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException unless bind was given a RelativeLayout as the root.
      return new UserHomeMessageCenterActivityI18nBinding((RelativeLayout) rootView, btOpen, ivClose,
          layoutNotification, placeView, recyclerView, swipeRefresh, binding_toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
