/*
 * Binds the captcha screen's layout. inflate creates the views and passes the root to bind, which
 * requires one child, the content frame, and throws a NullPointerException naming its id when that
 * child is absent.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.common_activity_captcha_h5: a FrameLayout root with the content
 * FrameLayout that takes the captcha WebView.
 */
public final class CommonActivityCaptchaH5Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  public CommonActivityCaptchaH5Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityCaptchaH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityCaptchaH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take that parent's layout
    // params. The root is added by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.common_activity_captcha_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityCaptchaH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_frame;
      // The lookup searches only the root's descendants, so the root itself never counts as the
      // content frame even if it carries that id.
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      return new CommonActivityCaptchaH5Binding((FrameLayout) rootView, contentFrame);
    }
    // Reached only through the break; the resource name of the missing id goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
