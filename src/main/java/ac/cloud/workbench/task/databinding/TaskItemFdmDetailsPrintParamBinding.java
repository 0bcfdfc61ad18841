/*
 * Holds typed references to the views of the task_item_fdm_details_print_param layout, whose root
 * is a ConstraintLayout containing two Barriers, a Group, a RecyclerView and six text views.
 * inflate inflates the layout and passes its root to bind. bind looks up each child by id in a
 * fixed order and either builds the binding or throws an exception naming the first id that was
 * missing.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskItemFdmDetailsPrintParamBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barriers and Groups are required here just like visible views, so removing one from the layout
   * makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Barrier barrierLayer;

  @NonNull
  public final Barrier barrierSize;

  @NonNull
  public final Group groupLayer;

  @NonNull
  public final RecyclerView materialRecycler;

  @NonNull
  public final AppCompatTextView tvLayer;

  @NonNull
  public final AppCompatTextView tvLayerValue;

  @NonNull
  public final AppCompatTextView tvMaterial;

  @NonNull
  public final AppCompatTextView tvMaterialValue;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvSizeValue;

  /**
   * Assigns the fields without checking them. Only bind guarantees that each view was actually
   * found.
   */
  public TaskItemFdmDetailsPrintParamBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLayer, @NonNull Barrier barrierSize, @NonNull Group groupLayer,
      @NonNull RecyclerView materialRecycler, @NonNull AppCompatTextView tvLayer,
      @NonNull AppCompatTextView tvLayerValue, @NonNull AppCompatTextView tvMaterial,
      @NonNull AppCompatTextView tvMaterialValue, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvSizeValue) {
    this.rootView = rootView;
    this.barrierLayer = barrierLayer;
    this.barrierSize = barrierSize;
    this.groupLayer = groupLayer;
    this.materialRecycler = materialRecycler;
    this.tvLayer = tvLayer;
    this.tvLayerValue = tvLayerValue;
    this.tvMaterial = tvMaterial;
    this.tvMaterialValue = tvMaterialValue;
    this.tvSize = tvSize;
    this.tvSizeValue = tvSizeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemFdmDetailsPrintParamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemFdmDetailsPrintParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.task_item_fdm_details_print_param, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemFdmDetailsPrintParamBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // Each null result breaks out to the exception below. If several views are missing, the one
    // reported is the earliest in this order, which starts with barrier_layer.
    missingId: {
      id = R.id.barrier_layer;
      Barrier barrierLayer = ViewBindings.findChildViewById(rootView, id);
      if (barrierLayer == null) {
        break missingId;
      }

      id = R.id.barrier_size;
      Barrier barrierSize = ViewBindings.findChildViewById(rootView, id);
      if (barrierSize == null) {
        break missingId;
      }

      id = R.id.group_layer;
      // The lookup result is cast to Group, so a view of another class under group_layer throws
      // ClassCastException instead of being reported as missing.
      Group groupLayer = ViewBindings.findChildViewById(rootView, id);
      if (groupLayer == null) {
        break missingId;
      }

      id = R.id.material_recycler;
      RecyclerView materialRecycler = ViewBindings.findChildViewById(rootView, id);
      if (materialRecycler == null) {
        break missingId;
      }

      // Field names and ids differ here: tvLayer reads tv_layer_title, tvMaterial reads
      // tv_material_title, tvSize reads tv_size_title and tvSizeValue reads tv_size. Renaming an
      // id in the layout means changing the constant here, not the field.
      id = R.id.tv_layer_title;
      AppCompatTextView tvLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvLayer == null) {
        break missingId;
      }

      id = R.id.tv_layer_value;
      AppCompatTextView tvLayerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLayerValue == null) {
        break missingId;
      }

      id = R.id.tv_material_title;
      AppCompatTextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_material_value;
      AppCompatTextView tvMaterialValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialValue == null) {
        break missingId;
      }

      id = R.id.tv_size_title;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeValue == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all ten lookups have succeeded.
      return new TaskItemFdmDetailsPrintParamBinding((ConstraintLayout) rootView, barrierLayer,
          barrierSize, groupLayer, materialRecycler, tvLayer, tvLayerValue, tvMaterial,
          tvMaterialValue, tvSize, tvSizeValue);
    }
    // Converts the numeric id into its resource name for the message; for example, a missing
    // tv_size gives a name ending in :id/tv_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
