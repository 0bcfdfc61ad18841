/*
 * Binds a flow container built from a title text, a title icon, a delete icon, a hint text and a
 * ModelSearchFlowLayout. Like the search-box binding it has only bind, which takes an
 * already-inflated root and keeps it as an uncast View. bind fetches the five children by their
 * model_search_* ids and either returns a binding with all of them set or throws.
 */
package ac.cloud.modelbase.search.databinding;

import ac.cloud.modelbase.search.R;
import ac.cloud.modelbase.search.view.ModelSearchFlowLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelSearchFlowContainerLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView allSearchHint;

  @NonNull
  public final ModelSearchFlowLayout flowLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleDelete;

  @NonNull
  public final ImageView titleIcon;

  public ModelSearchFlowContainerLayoutBinding(@NonNull View rootView,
      @NonNull TextView allSearchHint, @NonNull ModelSearchFlowLayout flowLayout,
      @NonNull TextView title, @NonNull ImageView titleDelete, @NonNull ImageView titleIcon) {
    this.rootView = rootView;
    this.allSearchHint = allSearchHint;
    this.flowLayout = flowLayout;
    this.title = title;
    this.titleDelete = titleDelete;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSearchFlowContainerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go all_search_hint, flow_layout, title, title_delete, title_icon. For example, a
    // root lacking both title views reports model_search_title, the earlier of the two.
    missingId: {
      id = R.id.model_search_all_search_hint;
      TextView allSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (allSearchHint == null) {
        break missingId;
      }

      id = R.id.model_search_flow_layout;
      // The found view is assigned to ModelSearchFlowLayout without a type check, so a view of
      // another class under this id throws ClassCastException here.
      ModelSearchFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.model_search_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.model_search_title_delete;
      ImageView titleDelete = ViewBindings.findChildViewById(rootView, id);
      if (titleDelete == null) {
        break missingId;
      }

      id = R.id.model_search_title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      return new ModelSearchFlowContainerLayoutBinding(rootView, allSearchHint, flowLayout, title,
          titleDelete, titleIcon);
    }
    // Only reached by a break, so id names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
