/*
 * Binds a small layout holding an icon and an index label. bind finds the two children by id and
 * returns a binding that holds both along with the given root; it throws a NullPointerException
 * naming the first id it cannot find.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutOtaBoxIndexViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView boxIcon;

  @NonNull
  public final AppCompatTextView boxIndex;

  public LayoutOtaBoxIndexViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView boxIcon, @NonNull AppCompatTextView boxIndex) {
    this.rootView = rootView;
    this.boxIcon = boxIcon;
    this.boxIndex = boxIndex;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtaBoxIndexViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names drop the iv_ and tv_ prefixes of the ids iv_box_icon and tv_box_index.
      id = R.id.iv_box_icon;
      AppCompatImageView boxIcon = ViewBindings.findChildViewById(rootView, id);
      if (boxIcon == null) {
        break missingId;
      }

      id = R.id.tv_box_index;
      AppCompatTextView boxIndex = ViewBindings.findChildViewById(rootView, id);
      if (boxIndex == null) {
        break missingId;
      }

      return new LayoutOtaBoxIndexViewBinding(rootView, boxIcon, boxIndex);
    }
    // id still holds the failed lookup. For example, if the icon exists but tv_box_index does not,
    // the message names tv_box_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
