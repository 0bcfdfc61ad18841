/*
 * Binds the main_layout_model_filter_attach_popup layout, a MaterialCardView root holding one
 * RecyclerView, into one holder. Both inflate variants end in bind, which casts the root and then
 * requires the rv_filter child. It throws a NullPointerException naming rv_filter if that child is
 * absent.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class MainLayoutModelFilterAttachPopupBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView, exposed under the name root.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final RecyclerView rvFilter;

  public MainLayoutModelFilterAttachPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView root, @NonNull RecyclerView rvFilter) {
    this.rootView = rootView;
    this.root = root;
    this.rvFilter = rvFilter;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutModelFilterAttachPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutModelFilterAttachPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the card itself is returned; the parent only resolves layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.main_layout_model_filter_attach_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutModelFilterAttachPopupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress for the failure message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-id NullPointerException.
      MaterialCardView root = (MaterialCardView) rootView;
      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      return new MainLayoutModelFilterAttachPopupBinding((MaterialCardView) rootView, root,
          rvFilter);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
