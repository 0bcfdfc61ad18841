/*
 * Binds the activity_intelligent_material_box layout to typed fields. The inflate methods inflate
 * the layout and pass its root to bind. bind finds each required view below that root in a fixed
 * order, wraps the included printer_state view in a CommonPrinterOfflineWarnBinding, and only then
 * builds the binding. If any required id is missing, bind throws a NullPointerException naming the
 * first missing one, so no partly filled binding ever exists.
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

public final class ActivityIntelligentMaterialBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonPrinterOfflineWarnBinding printerState;

  /**
   * Typed here as ToolBar, whereas the field with the same name in the axle move binding is a text
   * view, so code shared between these screens cannot assume one type for it.
   */
  @NonNull
  public final ToolBar tbAxleMoveTitle;

  @NonNull
  public final AppCompatTextView tvCyclicAfterOpeningMaterialCirculationTitle;

  @NonNull
  public final View tvCyclicCleaningBg;

  /**
   * Typed as AnyButtonView, so the layout element with this id must be of that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final AnyButtonView tvCyclicCleaningStart;

  @NonNull
  public final AppCompatTextView tvCyclicCleaningTitle;

  public ActivityIntelligentMaterialBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonPrinterOfflineWarnBinding printerState,
      @NonNull ToolBar tbAxleMoveTitle,
      @NonNull AppCompatTextView tvCyclicAfterOpeningMaterialCirculationTitle,
      @NonNull View tvCyclicCleaningBg, @NonNull AnyButtonView tvCyclicCleaningStart,
      @NonNull AppCompatTextView tvCyclicCleaningTitle) {
    this.rootView = rootView;
    this.printerState = printerState;
    this.tbAxleMoveTitle = tbAxleMoveTitle;
    this.tvCyclicAfterOpeningMaterialCirculationTitle = tvCyclicAfterOpeningMaterialCirculationTitle;
    this.tvCyclicCleaningBg = tvCyclicCleaningBg;
    this.tvCyclicCleaningStart = tvCyclicCleaningStart;
    this.tvCyclicCleaningTitle = tvCyclicCleaningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelligentMaterialBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the layout's own root.
   * Attaching happens afterwards through addView and requires a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityIntelligentMaterialBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intelligent_material_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelligentMaterialBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before each lookup, so after a break it holds the missing view's id.
    // printer_state is checked first and is therefore the one reported when several views are
    // absent.
    missingId: {
      id = R.id.printer_state;
      View printerState = ViewBindings.findChildViewById(rootView, id);
      if (printerState == null) {
        break missingId;
      }
      // Only reached once the include is found; the nested binding built here is the value stored
      // in printerState.
      CommonPrinterOfflineWarnBinding binding_printerState = CommonPrinterOfflineWarnBinding.bind(printerState);

      id = R.id.tb_axle_move_title;
      ToolBar tbAxleMoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbAxleMoveTitle == null) {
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

      id = R.id.tv_cyclic_cleaning_start;
      AnyButtonView tvCyclicCleaningStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCyclicCleaningStart == null) {
        break missingId;
      }

      id = R.id.tv_cyclic_cleaning_title;
      AppCompatTextView tvCyclicCleaningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCyclicCleaningTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and then fails here with a
      // ClassCastException.
      return new ActivityIntelligentMaterialBoxBinding((ConstraintLayout) rootView, binding_printerState,
          tbAxleMoveTitle, tvCyclicAfterOpeningMaterialCirculationTitle, tvCyclicCleaningBg, tvCyclicCleaningStart,
          tvCyclicCleaningTitle);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
