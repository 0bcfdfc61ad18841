/*
 * Gives typed access to the panelContent, rvOptions and vDimOverlay child views of the
 * main_popup_filter_list layout and to its FrameLayout root. The inflate overloads inflate the
 * layout and hand the result to bind, which resolves the three ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPopupFilterListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout panelContent;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final View vDimOverlay;

  /**
   * Stores the references without checks; bind calls this only after all three lookups succeed.
   */
  public MainPopupFilterListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout panelContent, @NonNull RecyclerView rvOptions,
      @NonNull View vDimOverlay) {
    this.rootView = rootView;
    this.panelContent = panelContent;
    this.rvOptions = rvOptions;
    this.vDimOverlay = vDimOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_popup_filter_list, parent, false);
    // parent must be non-null when this flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupFilterListBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried; if rvOptions is absent, the block exits there with id set to it
    // and vDimOverlay is never looked up.
    missingId: {
      id = R.id.panelContent;
      LinearLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.vDimOverlay;
      View vDimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vDimOverlay == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new MainPopupFilterListBinding((FrameLayout) rootView, panelContent, rvOptions,
          vDimOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
