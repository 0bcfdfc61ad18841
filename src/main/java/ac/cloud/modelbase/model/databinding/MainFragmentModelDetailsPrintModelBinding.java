/*
 * Binds the main_fragment_model_details_print_model layout, a LinearLayout root holding a
 * RecyclerView and a text view, into one holder. Both inflate paths end in bind, which checks
 * rv_models and then txt_next. It throws a NullPointerException naming the first of them that is
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainFragmentModelDetailsPrintModelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvModels;

  @NonNull
  public final AppCompatTextView txtNext;

  public MainFragmentModelDetailsPrintModelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvModels, @NonNull AppCompatTextView txtNext) {
    this.rootView = rootView;
    this.rvModels = rvModels;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentModelDetailsPrintModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentModelDetailsPrintModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; the parent, if given,
    // only resolves layout params until the optional addView below.
    View root = inflater.inflate(R.layout.main_fragment_model_details_print_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentModelDetailsPrintModelBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, for the error message after a break.
    int id;
    missingId: {
      id = R.id.rv_models;
      RecyclerView rvModels = ViewBindings.findChildViewById(rootView, id);
      if (rvModels == null) {
        break missingId;
      }

      // Checked after rv_models, so if both are absent only rv_models is reported.
      id = R.id.txt_next;
      AppCompatTextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for a root of any
      // other type.
      return new MainFragmentModelDetailsPrintModelBinding((LinearLayout) rootView, rvModels,
          txtNext);
    }
    // Builds the message from the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
