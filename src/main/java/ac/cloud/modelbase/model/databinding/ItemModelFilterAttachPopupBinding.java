/*
 * Wraps the item_model_filter_attach_popup layout, whose LinearLayout root holds a bottom line
 * view and a filter description text. Both inflate overloads create the tree and always end in
 * bind. bind looks up both children in a fixed order and either returns the holder or throws for
 * the first one it cannot find.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModelFilterAttachPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final AppCompatTextView txtFilterDesc;

  public ItemModelFilterAttachPopupBinding(@NonNull LinearLayout rootView,
      @NonNull View lineBottom, @NonNull AppCompatTextView txtFilterDesc) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.txtFilterDesc = txtFilterDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelFilterAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelFilterAttachPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added by addView instead,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_model_filter_attach_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelFilterAttachPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched, so the break
      // reaches the error path with the right id.
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.txt_filter_desc;
      AppCompatTextView txtFilterDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterDesc == null) {
        break missingId;
      }

      // This cast throws ClassCastException when a root that is not a LinearLayout is passed to
      // bind.
      return new ItemModelFilterAttachPopupBinding((LinearLayout) rootView, lineBottom,
          txtFilterDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if line_bottom is found but txt_filter_desc is absent, id is left at
    // R.id.txt_filter_desc, so the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
