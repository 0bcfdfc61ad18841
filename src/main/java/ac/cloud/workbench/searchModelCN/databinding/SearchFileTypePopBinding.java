/*
 * Wraps the search_file_type_pop layout in a holder with direct references to its ConstraintLayout
 * root, a confirm button, a reset button and a RecyclerView. Callers either inflate the layout
 * through an inflate overload or pass an already inflated view to bind, and both routes end in
 * bind. bind looks up each child by id and builds the holder only when all three are found, so the
 * fields are never null once an instance exists.
 */
package ac.cloud.workbench.searchModelCN.databinding;

import ac.cloud.workbench.searchModelCN.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchFileTypePopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final AppCompatButton btReset;

  @NonNull
  public final RecyclerView rcyFileType;

  public SearchFileTypePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull AppCompatButton btReset,
      @NonNull RecyclerView rcyFileType) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.rcyFileType = rcyFileType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFileTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFileTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent only supplies layout params; the add happens just
    // below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_file_type_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFileTypePopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still holding that
    // lookup's id, so the error below names the first missing view.
    missingId: {
      id = R.id.bt_confirm;
      AppCompatButton btConfirm = (AppCompatButton) rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      AppCompatButton btReset = (AppCompatButton) rootView.findViewById(id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.rcy_file_type;
      RecyclerView rcyFileType = (RecyclerView) rootView.findViewById(id);
      if (rcyFileType == null) {
        break missingId;
      }

      return new SearchFileTypePopBinding((ConstraintLayout) rootView, btConfirm, btReset,
          rcyFileType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
