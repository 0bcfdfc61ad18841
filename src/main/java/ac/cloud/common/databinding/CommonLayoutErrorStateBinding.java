/*
 * Wraps the error-state layout, giving typed access to its retry button, error icon and error
 * message under a RelativeLayout root. inflate gets the root from the layout resource and hands it
 * to bind; bind can also be called directly on a root inflated elsewhere. The lookups run in the
 * order bt_retry, iv_error_icon, tv_error_msg, and the holder is created only when every one
 * succeeds.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutErrorStateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btRetry;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  @NonNull
  public final TextView tvErrorMsg;

  public CommonLayoutErrorStateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btRetry, @NonNull AppCompatImageView ivErrorIcon,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent. Inflating with false and adding
    // by hand keeps the returned root as the inflated layout itself.
    View root = inflater.inflate(R.layout.common_layout_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutErrorStateBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's descendants and returns null when no view
    // carries the id. A null here breaks to the throw with id naming the view that was not found,
    // for example R.id.iv_error_icon when the retry button exists but the icon does not.
    missingId: {
      id = R.id.bt_retry;
      AppCompatButton btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      AppCompatImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException rather than
      // the missing-view exception.
      return new CommonLayoutErrorStateBinding((RelativeLayout) rootView, btRetry, ivErrorIcon,
          tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
