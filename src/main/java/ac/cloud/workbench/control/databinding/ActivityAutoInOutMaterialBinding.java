/*
 * Holds typed references to the views of the activity_auto_in_out_material layout: two
 * AnyButtonView buttons, a printer offline warning held as a nested binding, a ui kit toolbar,
 * four text titles and two plain background views. inflate inflates detached, adds the view to the
 * parent only when asked, and then calls bind. bind resolves ten ids in a fixed order, stops at
 * the first missing one and throws a NullPointerException naming it; otherwise it builds the
 * binding with the root cast to ConstraintLayout.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.common.databinding.CommonPrinterOfflineWarnBinding;
import ac.cloud.common.widget.AnyButtonView;
import ac.cloud.uikit.ToolBar;
import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAutoInOutMaterialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AnyButtonView btAutoInMaterials;

  @NonNull
  public final AnyButtonView btAutoOutMaterials;

  @NonNull
  public final CommonPrinterOfflineWarnBinding printerOfflineWarn;

  /**
   * Typed as the ui kit ToolBar, not the platform or androidx toolbar.
   */
  @NonNull
  public final ToolBar tbAutoInOutMaterialTitle;

  @NonNull
  public final AppCompatTextView tvAfterOpeningMaterialCirculationTitle;

  /**
   * Declared only as View, so callers get no TextView methods without a cast; bind looks it up
   * with the same View type.
   */
  @NonNull
  public final View tvAutoHeatBg;

  @NonNull
  public final AppCompatTextView tvAutoInMaterialsTitle;

  @NonNull
  public final AppCompatTextView tvCyclicAfterOpeningMaterialCirculationTitle;

  /**
   * Also declared as View, like tvAutoHeatBg.
   */
  @NonNull
  public final View tvCyclicCleaningBg;

  @NonNull
  public final AppCompatTextView tvCyclicCleaningTitle;

  /**
   * Only stores references; every null check happens in bind before this is called.
   */
  public ActivityAutoInOutMaterialBinding(@NonNull ConstraintLayout root,
      @NonNull AnyButtonView btAutoInMaterials, @NonNull AnyButtonView btAutoOutMaterials,
      @NonNull CommonPrinterOfflineWarnBinding printerOfflineWarn,
      @NonNull ToolBar tbAutoInOutMaterialTitle,
      @NonNull AppCompatTextView tvAfterOpeningMaterialCirculationTitle,
      @NonNull View tvAutoHeatBg, @NonNull AppCompatTextView tvAutoInMaterialsTitle,
      @NonNull AppCompatTextView tvCyclicAfterOpeningMaterialCirculationTitle,
      @NonNull View tvCyclicCleaningBg, @NonNull AppCompatTextView tvCyclicCleaningTitle) {
    this.root = root;
    this.btAutoInMaterials = btAutoInMaterials;
    this.btAutoOutMaterials = btAutoOutMaterials;
    this.printerOfflineWarn = printerOfflineWarn;
    this.tbAutoInOutMaterialTitle = tbAutoInOutMaterialTitle;
    this.tvAfterOpeningMaterialCirculationTitle = tvAfterOpeningMaterialCirculationTitle;
    this.tvAutoHeatBg = tvAutoHeatBg;
    this.tvAutoInMaterialsTitle = tvAutoInMaterialsTitle;
    this.tvCyclicAfterOpeningMaterialCirculationTitle = tvCyclicAfterOpeningMaterialCirculationTitle;
    this.tvCyclicCleaningBg = tvCyclicCleaningBg;
    this.tvCyclicCleaningTitle = tvCyclicCleaningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAutoInOutMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoInOutMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root, not the parent, so bind
    // receives the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_auto_in_out_material, parent, false);
    if (attachToParent) {
      // parent is @Nullable, yet attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoInOutMaterialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bt_auto_in_materials;
      AnyButtonView btAutoInMaterials = ViewBindings.findChildViewById(rootView, id);
      if (btAutoInMaterials == null) {
        break missingId;
      }

      id = R.id.bt_auto_out_materials;
      AnyButtonView btAutoOutMaterials = ViewBindings.findChildViewById(rootView, id);
      if (btAutoOutMaterials == null) {
        break missingId;
      }

      id = R.id.printer_state;
      // Looked up as a plain View because only its nested binding is kept.
      View printerState = ViewBindings.findChildViewById(rootView, id);
      if (printerState == null) {
        break missingId;
      }
      CommonPrinterOfflineWarnBinding printerOfflineWarn = CommonPrinterOfflineWarnBinding.bind(printerState);

      id = R.id.tb_auto_in_out_material_title;
      // ToolBar here is the ui kit class, so the layout must use that class for this id.
      ToolBar tbAutoInOutMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbAutoInOutMaterialTitle == null) {
        break missingId;
      }

      id = R.id.tv_after_opening_material_circulation_title;
      // Each typed lookup casts to its variable's class, so a view of another class under this id
      // throws ClassCastException.
      AppCompatTextView tvAfterOpeningMaterialCirculationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterOpeningMaterialCirculationTitle == null) {
        break missingId;
      }

      id = R.id.tv_auto_heat_bg;
      // Requesting View accepts any view class for this id, so this lookup cannot fail with
      // ClassCastException.
      View tvAutoHeatBg = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoHeatBg == null) {
        break missingId;
      }

      id = R.id.tv_auto_in_materials_title;
      AppCompatTextView tvAutoInMaterialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoInMaterialsTitle == null) {
        break missingId;
      }

      id = R.id.tv_cyclic_after_opening_material_circulation_title;
      AppCompatTextView tvCyclicAfterOpeningMaterialCirculationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCyclicAfterOpeningMaterialCirculationTitle == null) {
        break missingId;
      }

      id = R.id.tv_cyclic_cleaning_bg;
      View tvCyclicCleaningBg = ViewBindings.findChildViewById(rootView, id);
      if (tvCyclicCleaningBg == null) {
        break missingId;
      }

      id = R.id.tv_cyclic_cleaning_title;
      AppCompatTextView tvCyclicCleaningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCyclicCleaningTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityAutoInOutMaterialBinding((ConstraintLayout) rootView, btAutoInMaterials,
          btAutoOutMaterials, printerOfflineWarn, tbAutoInOutMaterialTitle,
          tvAfterOpeningMaterialCirculationTitle, tvAutoHeatBg, tvAutoInMaterialsTitle,
          tvCyclicAfterOpeningMaterialCirculationTitle, tvCyclicCleaningBg, tvCyclicCleaningTitle);
    }
    // If, say, tv_cyclic_cleaning_title were the only missing view, the nine earlier lookups
    // succeed and id still holds R.id.tv_cyclic_cleaning_title, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
