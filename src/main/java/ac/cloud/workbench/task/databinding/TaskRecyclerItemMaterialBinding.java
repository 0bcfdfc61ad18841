/*
 * Gives a material row layout a typed holder with its key text view and nested RecyclerView. The
 * inflate overloads build the tree and pass its root to bind, which looks each child up by id in a
 * fixed order and throws on the first one absent. The holder is built only once every lookup
 * succeeds.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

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

public final class TaskRecyclerItemMaterialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView materialList;

  @NonNull
  public final TextView key;

  public TaskRecyclerItemMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView materialList, @NonNull TextView key) {
    this.rootView = rootView;
    this.materialList = materialList;
    this.key = key;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRecyclerItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRecyclerItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root, not the parent; the
    // parent still supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.task_recycler_item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRecyclerItemMaterialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The list is looked up before the key, so when both are missing the error names
      // rv_material.
      id = R.id.rv_material;
      RecyclerView materialList = ViewBindings.findChildViewById(rootView, id);
      if (materialList == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      return new TaskRecyclerItemMaterialBinding((LinearLayout) rootView, materialList, key);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
