/*
 * Binds the item_model_print_file row layout, a ConstraintLayout root with two image views and two
 * text views. inflate creates the view tree from the layout resource and passes the root to bind.
 * bind looks up the four children in the order img_model, img_select, txt_model_name,
 * txt_model_size, stopping at the first absent one. On success the holder keeps direct references,
 * so callers skip repeated id lookups; on failure a NullPointerException carries the resource name
 * of the missing id.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModelPrintFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This holds the root again under a second name; it is the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView imgModel;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatTextView txtModelName;

  @NonNull
  public final AppCompatTextView txtModelSize;

  public ItemModelPrintFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatImageView imgModel,
      @NonNull AppCompatImageView imgSelect, @NonNull AppCompatTextView txtModelName,
      @NonNull AppCompatTextView txtModelSize) {
    this.rootView = rootView;
    this.layout = layout;
    this.imgModel = imgModel;
    this.imgSelect = imgSelect;
    this.txtModelName = txtModelName;
    this.txtModelSize = txtModelSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelPrintFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone root: no parent, and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelPrintFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches the root; attachment happens only through the
    // addView call below.
    View root = inflater.inflate(R.layout.item_model_print_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelPrintFileBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-id error.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // Declared outside the labeled block so that the error path after it can read the id that was
    // last tried.
    int id;
    missingId: {
      id = R.id.img_model;
      AppCompatImageView imgModel = ViewBindings.findChildViewById(rootView, id);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.txt_model_name;
      AppCompatTextView txtModelName = ViewBindings.findChildViewById(rootView, id);
      if (txtModelName == null) {
        break missingId;
      }

      id = R.id.txt_model_size;
      AppCompatTextView txtModelSize = ViewBindings.findChildViewById(rootView, id);
      if (txtModelSize == null) {
        break missingId;
      }

      return new ItemModelPrintFileBinding((ConstraintLayout) rootView, layout, imgModel, imgSelect,
          txtModelName, txtModelSize);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // if only txt_model_size is absent, the three earlier lookups pass and the message names
    // txt_model_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
