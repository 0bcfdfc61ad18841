/*
 * Binds the fragment_external_rack layout, a LinearLayout root, to typed fields for two inner
 * LinearLayouts, a RecyclerView, an error TextView and a nested IncludeMaterialsStateBinding. bind
 * resolves each ID in order. For materials_state it takes the found view and binds it again with
 * IncludeMaterialsStateBinding.bind, so the included layout's own children are checked too. Any
 * missing view ends in a NullPointerException naming its resource.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExternalRackBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final LinearLayout materialsLayout;

  /**
   * Nested binding for the included layout; its getRoot is the view found under materials_state.
   */
  @NonNull
  public final IncludeMaterialsStateBinding materialsState;

  @NonNull
  public final RecyclerView materialsRecycler;

  @NonNull
  public final TextView errorMsgText;

  public FragmentExternalRackBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout tipLayout, @NonNull LinearLayout materialsLayout,
      @NonNull IncludeMaterialsStateBinding materialsState,
      @NonNull RecyclerView materialsRecycler, @NonNull TextView errorMsgText) {
    this.rootLayout = rootLayout;
    this.tipLayout = tipLayout;
    this.materialsLayout = materialsLayout;
    this.materialsState = materialsState;
    this.materialsRecycler = materialsRecycler;
    this.errorMsgText = errorMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentExternalRackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind sees the layout's own root; attachToParent true then calls
    // addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_external_rack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalRackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_tip;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.ll_materials;
      LinearLayout materialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialsLayout == null) {
        break missingId;
      }

      id = R.id.materials_state;
      View materialsState = ViewBindings.findChildViewById(rootView, id);
      if (materialsState == null) {
        break missingId;
      }
      // The included view's own children are looked up here. If one is missing, the
      // NullPointerException comes from IncludeMaterialsStateBinding.bind and names that inner ID,
      // not materials_state; its root must also be a FrameLayout.
      IncludeMaterialsStateBinding binding_materialsState = IncludeMaterialsStateBinding.bind(materialsState);

      id = R.id.rv_materials;
      RecyclerView materialsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (materialsRecycler == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView errorMsgText = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise ClassCastException.
      return new FragmentExternalRackBinding((LinearLayout) rootView, tipLayout, materialsLayout,
          binding_materialsState, materialsRecycler, errorMsgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
