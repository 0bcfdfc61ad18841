/*
 * Binds the fragment_multi_head_tools layout to typed fields, including one nested binding for an
 * included layout. inflate builds the view tree and passes the root to bind. bind looks up eight
 * IDs in order and wraps the materials_state view in IncludeMaterialsStateBinding before it calls
 * the constructor. A caller reaches the included layout's views through materialsState rather than
 * through direct fields here.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMultiHeadToolsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout flTip;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final LinearLayout llAutoRefill;

  @NonNull
  public final LinearLayout llMaterials;

  /**
   * Holds a binding object rather than a View. The included layout's root is only reachable as
   * that binding's own root.
   */
  @NonNull
  public final IncludeMaterialsStateBinding materialsState;

  @NonNull
  public final RecyclerView rvMaterials;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvTip;

  public FragmentMultiHeadToolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flTip, @NonNull AppCompatImageView ivSwitch,
      @NonNull LinearLayout llAutoRefill, @NonNull LinearLayout llMaterials,
      @NonNull IncludeMaterialsStateBinding materialsState, @NonNull RecyclerView rvMaterials,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flTip = flTip;
    this.ivSwitch = ivSwitch;
    this.llAutoRefill = llAutoRefill;
    this.llMaterials = llMaterials;
    this.materialsState = materialsState;
    this.rvMaterials = rvMaterials;
    this.tvErrorMsg = tvErrorMsg;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiHeadToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiHeadToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the explicit addView below is the only
    // attach. A null parent with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.fragment_multi_head_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiHeadToolsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.fl_tip;
      LinearLayout flTip = ViewBindings.findChildViewById(rootView, id);
      if (flTip == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      AppCompatImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_auto_refill;
      LinearLayout llAutoRefill = ViewBindings.findChildViewById(rootView, id);
      if (llAutoRefill == null) {
        break missingId;
      }

      id = R.id.ll_materials;
      LinearLayout llMaterials = ViewBindings.findChildViewById(rootView, id);
      if (llMaterials == null) {
        break missingId;
      }

      id = R.id.materials_state;
      // Fetched as a plain View because its concrete type is decided by the included layout, not
      // by this class.
      View materialsState = ViewBindings.findChildViewById(rootView, id);
      if (materialsState == null) {
        break missingId;
      }
      // The nested bind runs before rv_materials is looked up, so anything it throws propagates
      // and pre-empts the checks that follow.
      IncludeMaterialsStateBinding binding_materialsState = IncludeMaterialsStateBinding.bind(materialsState);

      id = R.id.rv_materials;
      RecyclerView rvMaterials = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterials == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new FragmentMultiHeadToolsBinding((LinearLayout) rootView, flTip, ivSwitch,
          llAutoRefill, llMaterials, binding_materialsState, rvMaterials, tvErrorMsg, tvTip);
    }
    // id is the last ID assigned before the break. A missing rv_materials reports that name even
    // though materials_state was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
