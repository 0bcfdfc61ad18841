/*
 * Holds the empty-state layout's RelativeLayout root together with its button, image and message
 * text. The inflate overloads inflate the layout resource and delegate to bind. bind finds the
 * three children in the order button, img_empty, tv_empty_msg and builds the holder only if all
 * are present. Any missing child stops the search and raises a NullPointerException whose message
 * ends with the full resource name of the missing id.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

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
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_empty_state, parent, false);
    // Attaching happens after inflation rather than through the inflater, so a true flag with a
    // null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return, and id still holds the last id tried.
    // For example, when only the image is absent, the code after the block turns id into a
    // resource name ending in id/img_empty.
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
