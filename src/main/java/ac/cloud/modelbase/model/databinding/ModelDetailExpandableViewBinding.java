/*
 * Binds a layout whose root is typed only as View, so bind does no cast and this class has no
 * inflate methods: callers must pass an already inflated view. bind looks up the two children
 * beneath that root and throws, naming the id, when one is absent.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;
import ac.cloud.modelbase.model.view.ExpandableTextView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelDetailExpandableViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ExpandableTextView etvDes;

  @NonNull
  public final AppCompatTextView tvArrowDown;

  public ModelDetailExpandableViewBinding(@NonNull View rootView,
      @NonNull ExpandableTextView etvDes, @NonNull AppCompatTextView tvArrowDown) {
    this.rootView = rootView;
    this.etvDes = etvDes;
    this.tvArrowDown = tvArrowDown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDetailExpandableViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that was not found.
    int id;
    // etv_des is checked before tv_arrow_down, so when both are absent only etv_des appears in the
    // message.
    missingId: {
      id = R.id.etv_des;
      ExpandableTextView etvDes = ViewBindings.findChildViewById(rootView, id);
      if (etvDes == null) {
        break missingId;
      }

      id = R.id.tv_arrow_down;
      AppCompatTextView tvArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowDown == null) {
        break missingId;
      }

      // The given root is stored as is, with no cast, so getRoot returns exactly the view passed
      // to bind.
      return new ModelDetailExpandableViewBinding(rootView, etvDes, tvArrowDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
