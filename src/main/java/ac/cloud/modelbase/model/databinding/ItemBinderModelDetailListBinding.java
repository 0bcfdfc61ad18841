/*
 * Binds the item_binder_model_detail_list layout, a ConstraintLayout root holding the
 * rv_water_flow RecyclerView and the tv_title text view. The inflate methods inflate the layout
 * and call bind. bind looks up both children and throws with the resource name of the first one it
 * does not find.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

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

public final class ItemBinderModelDetailListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWaterFlow;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemBinderModelDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWaterFlow, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvWaterFlow = rvWaterFlow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderModelDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderModelDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is what comes back; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_binder_model_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderModelDetailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_water_flow is looked up first, so if both ids are absent the exception names
      // rv_water_flow.
      id = R.id.rv_water_flow;
      RecyclerView rvWaterFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvWaterFlow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout, even when both
      // children were found.
      return new ItemBinderModelDetailListBinding((ConstraintLayout) rootView, rvWaterFlow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
