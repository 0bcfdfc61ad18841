/*
 * Binds a slice template item. The RelativeLayout root is also exposed as current, and title is
 * the one child found by ID. inflate builds the tree, attaches it to a parent if asked, and passes
 * it to bind.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileOnlineBottomSliceTemplateItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout current;

  @NonNull
  public final TextView title;

  public FileOnlineBottomSliceTemplateItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout current, @NonNull TextView title) {
    this.rootView = rootView;
    this.current = current;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileOnlineBottomSliceTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileOnlineBottomSliceTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root, whatever parent is given.
    View root = inflater.inflate(R.layout.file_online_bottom_slice_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileOnlineBottomSliceTemplateItemBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root of the wrong type throws ClassCastException
    // even when title exists.
    RelativeLayout current = (RelativeLayout) rootView;

    int id;
    missingId: {
      // title is the only ID checked, so it is the only name the exception can carry.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FileOnlineBottomSliceTemplateItemBinding((RelativeLayout) rootView, current, title);
    }
    // Turns R.id.title into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
