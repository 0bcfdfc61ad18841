/*
 * Binds the views of the multi_color_edit_material_pop layout: two AppCompatTextViews from ids
 * iv_top_close and iv_top_title, a RecyclerView from id rcy and a plain View from v_pop_line,
 * under a ConstraintLayout root. inflate creates the layout, and bind resolves the four children
 * in that order. It throws a NullPointerException that names the first id with no view.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiColorEditMaterialPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView topClose;

  @NonNull
  public final AppCompatTextView topTitle;

  /**
   * Found under id rcy; this binding only locates it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View popLine;

  public MultiColorEditMaterialPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView topClose, @NonNull AppCompatTextView topTitle,
      @NonNull RecyclerView recyclerView, @NonNull View popLine) {
    this.rootView = rootView;
    this.topClose = topClose;
    this.topTitle = topTitle;
    this.recyclerView = recyclerView;
    this.popLine = popLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiColorEditMaterialPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiColorEditMaterialPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.multi_color_edit_material_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiColorEditMaterialPopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_top_close;
      AppCompatTextView topClose = ViewBindings.findChildViewById(rootView, id);
      if (topClose == null) {
        break missingId;
      }

      id = R.id.iv_top_title;
      AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_pop_line;
      View popLine = ViewBindings.findChildViewById(rootView, id);
      if (popLine == null) {
        break missingId;
      }

      // Casts the root, so the layout's top view must be a ConstraintLayout.
      return new MultiColorEditMaterialPopBinding((ConstraintLayout) rootView, topClose, topTitle,
          recyclerView, popLine);
    }
    // getResourceName converts the failed id into its resource name for the message; for example,
    // R.id.rcy becomes a name of the form package:id/rcy if the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
