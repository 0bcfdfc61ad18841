/*
 * Maps the home page screen to typed fields: a FrameLayout root containing an action bar with back
 * controls, a title, two LinearLayout toolbars and a RecyclerView. Both inflate overloads finish
 * in bind, which resolves six child ids in order and reuses the root itself as the container, so
 * the root and container fields refer to the same FrameLayout. A missing child stops binding with
 * a NullPointerException naming the first absent id.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class UserHomePageActivityCnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final LinearLayout toolbarBack;

  /**
   * No argument is checked here; only bind guarantees non-null views, and it always passes the
   * same object for root and container.
   */
  public UserHomePageActivityCnBinding(@NonNull FrameLayout root,
      @NonNull RelativeLayout actionbar, @NonNull ImageView backImage,
      @NonNull FrameLayout container, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBack, @NonNull TextView title, @NonNull LinearLayout toolbar,
      @NonNull LinearLayout toolbarBack) {
    this.root = root;
    this.actionbar = actionbar;
    this.backImage = backImage;
    this.container = container;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserHomePageActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomePageActivityCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root; when attachToParent is true the view is
    // added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.user_home_page_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomePageActivityCnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent.
      id = R.id.actionbar;
      RelativeLayout actionbar = (RelativeLayout) rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      // container needs no lookup: it is the root cast to FrameLayout, so this step never takes
      // the missing-view exit and leaves id unchanged.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      LinearLayout toolbarBack = (LinearLayout) rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here and for container above; if the layout's root had
      // another type the earlier cast would already have thrown ClassCastException.
      return new UserHomePageActivityCnBinding((FrameLayout) rootView, actionbar, backImage,
          container, recyclerView, rlBack, title, toolbar, toolbarBack);
    }
    // Example: with actionbar and back_image found but recyclerView absent, id holds
    // R.id.recyclerView, rl_back through toolbar_back are never searched, and the exception names
    // the recyclerView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
