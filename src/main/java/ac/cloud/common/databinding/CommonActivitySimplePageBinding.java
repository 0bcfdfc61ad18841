/*
 * Binds the simple page layout. bind finds the title bar view and wraps it in its own
 * SearchToolbarBinding, then finds the content frame, and builds the binding only when both are
 * present. A missing view ends the lookup with a NullPointerException naming that view's id.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.common_activity_simple_page: a title bar over the frame that hosts
 * the routed fragment.
 */
public final class CommonActivitySimplePageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchToolbarBinding titleBar;

  @NonNull
  public final FrameLayout layoutContent;

  public CommonActivitySimplePageBinding(@NonNull LinearLayout rootView,
      @NonNull SearchToolbarBinding titleBar, @NonNull FrameLayout layoutContent) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivitySimplePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivitySimplePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_activity_simple_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivitySimplePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      // Found as a plain View because its children are reached through the nested binding rather
      // than through fields of this class.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound before layout_content is looked up, so an exception thrown there
      // surfaces first.
      SearchToolbarBinding binding_titleBar = SearchToolbarBinding.bind(titleBar);

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CommonActivitySimplePageBinding((LinearLayout) rootView, binding_titleBar,
          layoutContent);
    }
    // id still holds the value set just before the failed lookup, for example R.id.layout_content
    // when only the content frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
