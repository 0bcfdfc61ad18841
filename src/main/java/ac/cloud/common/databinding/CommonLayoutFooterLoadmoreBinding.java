/*
 * Binds the load-more footer layout to its progress bar and message text. There are no inflate
 * methods, so the caller must already have the inflated root, and bind finds loading_view and then
 * tv_message beneath it. The root is kept as a plain View and never cast, so it needs no
 * particular type beyond containing both children.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutFooterLoadmoreBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView tvMessage;

  public CommonLayoutFooterLoadmoreBinding(@NonNull View rootView,
      @NonNull ProgressBar loadingView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutFooterLoadmoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new CommonLayoutFooterLoadmoreBinding(rootView, loadingView, tvMessage);
    }
    // id is R.id.loading_view if the progress bar was missing, otherwise R.id.tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
