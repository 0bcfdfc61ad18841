/*
 * Holds typed references to one print-history detail info row: a ConstraintLayout root with a flow
 * layout and two text views. Both inflate overloads build the row from its layout resource and
 * pass it to bind. bind looks up each child by id and returns a filled binding, or throws an
 * exception naming the first view it could not find. Callers keep the binding and reach the child
 * views through its fields instead of repeating lookups.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.uikit.BaseFlowLayout;
import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskItemPrintHistoryDetailInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BaseFlowLayout flowLayout;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView infoValue;

  public TaskItemPrintHistoryDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseFlowLayout flowLayout, @NonNull TextView infoTitle,
      @NonNull TextView infoValue) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.infoTitle = infoTitle;
    this.infoValue = infoValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemPrintHistoryDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemPrintHistoryDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. So when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.task_item_print_history_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemPrintHistoryDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in field order, and the first null breaks out while id still holds that view's
    // id. For example, if tvInfoTitle is absent, the message names tvInfoTitle even though
    // flowColor was found.
    missingId: {
      id = R.id.flowColor;
      BaseFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoValue;
      TextView infoValue = ViewBindings.findChildViewById(rootView, id);
      if (infoValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three children were found.
      return new TaskItemPrintHistoryDetailInfoBinding((ConstraintLayout) rootView, flowLayout,
          infoTitle, infoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
