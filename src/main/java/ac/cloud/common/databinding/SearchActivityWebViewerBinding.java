/*
 * Binds the search_activity_web_viewer layout, whose CoordinatorLayout root holds a toolbar
 * include, a LanguagesWebView, a ProgressBar and a SwipeRefreshLayout. bind first finds the
 * toolbar container and wraps it in a nested SearchToolbarBinding. It then looks up the remaining
 * children by id and throws, naming the id, on the first that returns null. inflate builds the
 * tree and routes through bind.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;
import ac.cloud.common.webview.ui.LanguagesWebView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchActivityWebViewerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view; the toolbar's own child views are reached through this
   * object.
   */
  @NonNull
  public final SearchToolbarBinding toolbar;

  @NonNull
  public final LanguagesWebView webView;

  /**
   * The same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ProgressBar webViewerProgressBar;

  @NonNull
  public final SwipeRefreshLayout webViewerRefreshLayout;

  public SearchActivityWebViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SearchToolbarBinding toolbar, @NonNull LanguagesWebView webView,
      @NonNull CoordinatorLayout rootLayout, @NonNull ProgressBar webViewerProgressBar,
      @NonNull SwipeRefreshLayout webViewerRefreshLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
    this.rootLayout = rootLayout;
    this.webViewerProgressBar = webViewerProgressBar;
    this.webViewerRefreshLayout = webViewerRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityWebViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityWebViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_activity_web_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityWebViewerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing child breaks out with that id.
    int id;
    missingId: {
      // The include is found by its container id and handed to SearchToolbarBinding.bind before
      // any other lookup, so anything that call throws comes before the webView check.
      id = R.id.toolbar_container;
      View toolbarContainerView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainerView == null) {
        break missingId;
      }
      SearchToolbarBinding toolbar = SearchToolbarBinding.bind(toolbarContainerView);

      id = R.id.webView;
      LanguagesWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This cast runs before the last two lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException even when web_viewer_pb or web_viewer_srl is missing.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.web_viewer_pb;
      ProgressBar webViewerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewerProgressBar == null) {
        break missingId;
      }

      id = R.id.web_viewer_srl;
      SwipeRefreshLayout webViewerRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewerRefreshLayout == null) {
        break missingId;
      }

      return new SearchActivityWebViewerBinding((CoordinatorLayout) rootView, toolbar, webView,
          rootLayout, webViewerProgressBar, webViewerRefreshLayout);
    }
    // id still holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
