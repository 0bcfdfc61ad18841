/*
 * Holds typed references to the views of the Z-axle move screen layout so that callers avoid
 * repeated lookups by id. Both inflate overloads build the layout and hand its root to bind. bind
 * finds each child, wraps the two included layouts in their own binding objects and passes
 * everything to the constructor. getRoot then gives the caller the top view to display. bind stops
 * at the first view it cannot find and throws with that view's resource name, so it never returns
 * a partly filled binding.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.common.databinding.CommonPrinterOfflineWarnBinding;
import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.control.R;
import ac.cloud.workbench.control.widget.ExposureTimeView;
import ac.cloud.workbench.control.widget.PrinterControlMoveView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityControlZAxleMoveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPageOne;

  @NonNull
  public final ExposureTimeView exposureTimeView;

  @NonNull
  public final LinearLayout llPageOne;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final PrinterControlMoveView pcmv;

  /**
   * Wraps an included layout in its own binding object rather than holding a plain view; bind
   * builds it from the view found under R.id.printer_state.
   */
  @NonNull
  public final CommonPrinterOfflineWarnBinding printerState;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvPageOneContentOne;

  @NonNull
  public final AppCompatTextView tvPageOneContentThree;

  public ActivityControlZAxleMoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPageOne, @NonNull ExposureTimeView exposureTimeView,
      @NonNull LinearLayout llPageOne, @NonNull NestedScrollView nsv,
      @NonNull PrinterControlMoveView pcmv, @NonNull CommonPrinterOfflineWarnBinding printerState,
      @NonNull RecyclerView rcy, @NonNull CommonToolbarBinding toolbar,
      @NonNull AppCompatTextView tvHelp, @NonNull AppCompatTextView tvPageOneContentOne,
      @NonNull AppCompatTextView tvPageOneContentThree) {
    this.rootView = rootView;
    this.clPageOne = clPageOne;
    this.exposureTimeView = exposureTimeView;
    this.llPageOne = llPageOne;
    this.nsv = nsv;
    this.pcmv = pcmv;
    this.printerState = printerState;
    this.rcy = rcy;
    this.toolbar = toolbar;
    this.tvHelp = tvHelp;
    this.tvPageOneContentOne = tvPageOneContentOne;
    this.tvPageOneContentThree = tvPageOneContentThree;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the inflated root, which is the layout's top
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlZAxleMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlZAxleMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so inflate returns the layout's own root rather
    // than the parent. The attach is done by addView on the next lines, which lets bind receive
    // the inflated root in both cases.
    View root = inflater.inflate(R.layout.activity_control_z_axle_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlZAxleMoveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in this fixed order, so when several views are missing the exception names
    // the first one. For example, if both nsv and rcy are absent, id still holds R.id.nsv when the
    // break happens.
    missingId: {
      id = R.id.cl_page_one;
      ConstraintLayout clPageOne = ViewBindings.findChildViewById(rootView, id);
      if (clPageOne == null) {
        break missingId;
      }

      id = R.id.exposureTimeView;
      ExposureTimeView exposureTimeView = ViewBindings.findChildViewById(rootView, id);
      if (exposureTimeView == null) {
        break missingId;
      }

      id = R.id.ll_page_one;
      LinearLayout llPageOne = ViewBindings.findChildViewById(rootView, id);
      if (llPageOne == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.pcmv;
      PrinterControlMoveView pcmv = ViewBindings.findChildViewById(rootView, id);
      if (pcmv == null) {
        break missingId;
      }

      id = R.id.printer_state;
      // An included layout is found as a plain View and then handed to its binding's bind, which
      // resolves the views inside it.
      View printerState = ViewBindings.findChildViewById(rootView, id);
      if (printerState == null) {
        break missingId;
      }
      CommonPrinterOfflineWarnBinding binding_printerState = CommonPrinterOfflineWarnBinding.bind(printerState);

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_help;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_page_one_content_one;
      AppCompatTextView tvPageOneContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPageOneContentOne == null) {
        break missingId;
      }

      id = R.id.tv_page_one_content_three;
      AppCompatTextView tvPageOneContentThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPageOneContentThree == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast expects the layout's root
      // element to be a ConstraintLayout; any other type throws a ClassCastException here.
      return new ActivityControlZAxleMoveBinding((ConstraintLayout) rootView, clPageOne,
          exposureTimeView, llPageOne, nsv, pcmv, binding_printerState, rcy, binding_toolbar, tvHelp,
          tvPageOneContentOne, tvPageOneContentThree);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
