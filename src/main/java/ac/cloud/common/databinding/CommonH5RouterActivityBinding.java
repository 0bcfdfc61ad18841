/*
 * Binds the common_h5_router_activity layout: a LinearLayout root with a toolbar from a separate
 * layout, a FrameLayout content area, a ProgressBar, and a second FrameLayout for full-screen
 * video. bind resolves each child by id in a fixed order and wraps the toolbar's view in its own
 * CommonToolbarBinding. It throws naming the first missing view, and both inflate methods go
 * through it.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonH5RouterActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a view: the toolbar's children are reached through it, and its
   * top view through its getRoot.
   */
  @NonNull
  public final CommonToolbarBinding agreementToolbar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout videoFullView;

  public CommonH5RouterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbarBinding agreementToolbar, @NonNull FrameLayout content,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout videoFullView) {
    this.rootView = rootView;
    this.agreementToolbar = agreementToolbar;
    this.content = content;
    this.progressBar = progressBar;
    this.videoFullView = videoFullView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonH5RouterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonH5RouterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_h5_router_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonH5RouterActivityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.agreement_toolbar;
      // Found as a plain View because CommonToolbarBinding.bind resolves the toolbar's inner
      // views; that bind runs before content, progress_bar and video_fullView are checked, so any
      // failure it raises comes first.
      View agreementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (agreementToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_agreementToolbar = CommonToolbarBinding.bind(agreementToolbar);

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id entry keeps its mixed-case name, video_fullView, and the layout must declare
      // exactly that id for the lookup to succeed.
      id = R.id.video_fullView;
      FrameLayout videoFullView = ViewBindings.findChildViewById(rootView, id);
      if (videoFullView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CommonH5RouterActivityBinding((LinearLayout) rootView, binding_agreementToolbar,
          content, progressBar, videoFullView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
