/*
 * Binds the empty-state layout: a Button, an image and a message text view under a RelativeLayout
 * root. inflate builds the tree from the layout resource, optionally adds it to a parent, and
 * passes the root to bind. bind searches for the three children in order and returns a binding
 * only if each is found; the first missing one raises a NullPointerException with its resource
 * name.
 */
package ac.cloud.uikit.databinding;

import ac.cloud.uikit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutEmptyStateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final TextView tvEmptyMsg;

  public CommonLayoutEmptyStateBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull AppCompatImageView imgEmpty, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.button = button;
    this.imgEmpty = imgEmpty;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned and can be bound. The parent only
    // supplies layout params, and addView below needs it non-null when attaching.
    View root = inflater.inflate(R.layout.common_layout_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first. For example, if img_empty is absent, the break skips
    // tv_empty_msg and the message names img_empty.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img_empty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      return new CommonLayoutEmptyStateBinding((RelativeLayout) rootView, button, imgEmpty,
          tvEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
