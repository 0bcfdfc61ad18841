/*
 * Binds three views of the activity_m7pro_auto_intervention layout to typed fields: the function
 * container, the included printer state and the toolbar. inflate creates the view tree and hands
 * its root to bind. bind checks the three required ids in order and throws a NullPointerException
 * naming the first one that is missing; otherwise it returns the binding.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.common.databinding.CommonPrinterOfflineWarnBinding;
import ac.cloud.uikit.ToolBar;
import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityM7proAutoInterventionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the container itself is bound; views inside it have no fields here and must be reached
   * through it.
   */
  @NonNull
  public final LinearLayout llFunctionContainer;

  @NonNull
  public final CommonPrinterOfflineWarnBinding printerState;

  @NonNull
  public final ToolBar tbAxleMoveTitle;

  public ActivityM7proAutoInterventionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFunctionContainer, @NonNull CommonPrinterOfflineWarnBinding printerState,
      @NonNull ToolBar tbAxleMoveTitle) {
    this.rootView = rootView;
    this.llFunctionContainer = llFunctionContainer;
    this.printerState = printerState;
    this.tbAxleMoveTitle = tbAxleMoveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityM7proAutoInterventionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityM7proAutoInterventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned. Attaching happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_m7pro_auto_intervention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityM7proAutoInterventionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so after a break it names the missing view, and
    // ll_function_container is reported first when several views are absent.
    missingId: {
      id = R.id.ll_function_container;
      LinearLayout llFunctionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFunctionContainer == null) {
        break missingId;
      }

      id = R.id.printer_state;
      View printerState = ViewBindings.findChildViewById(rootView, id);
      if (printerState == null) {
        break missingId;
      }
      CommonPrinterOfflineWarnBinding binding_printerState = CommonPrinterOfflineWarnBinding.bind(printerState);

      id = R.id.tb_axle_move_title;
      ToolBar tbAxleMoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbAxleMoveTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is only checked here, after all three lookups have succeeded.
      return new ActivityM7proAutoInterventionBinding((ConstraintLayout) rootView, llFunctionContainer,
          binding_printerState, tbAxleMoveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
