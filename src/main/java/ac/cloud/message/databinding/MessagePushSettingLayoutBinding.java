/*
 * Holds the views of message_push_setting_layout that callers need: the toolbar, its back button
 * and the function container. inflate builds the tree and passes its root to bind. bind resolves
 * the three children in turn and constructs the binding only when all of them exist; otherwise it
 * throws with the missing view's resource name. getRoot returns the outer LinearLayout.
 */
package ac.cloud.message.databinding;

import ac.cloud.message.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of message_push_setting_layout: the title bar with its back button, and the
 * container that MessagePushSettingsActivity fills with one switch row per message type.
 */
public final class MessagePushSettingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFunctionContainer;

  public MessagePushSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlToolbar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llFunctionContainer) {
    this.rootView = rootView;
    this.ctlToolbar = ctlToolbar;
    this.ivBack = ivBack;
    this.llFunctionContainer = llFunctionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePushSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePushSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the addView below is the only attach. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.message_push_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePushSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break carries the id of the first child not found,
    // checking the toolbar, then the back button, then the container.
    missingId: {
      id = R.id.ctl_toolbar;
      ConstraintLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_function_container;
      LinearLayout llFunctionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new MessagePushSettingLayoutBinding((LinearLayout) rootView, ctlToolbar, ivBack,
          llFunctionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
