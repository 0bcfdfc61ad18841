/*
 * Binds one parameter row of the print-history detail: a ConstraintLayout holding a title text
 * view and a value text view. Either inflate overload creates the row from its layout and passes
 * it to bind. bind resolves both children by id and returns the binding, or throws an exception
 * naming the first id it could not find.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskItemPrintHistoryDetailParameterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView parameterTitle;

  @NonNull
  public final AppCompatTextView parameterValue;

  public TaskItemPrintHistoryDetailParameterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView parameterTitle, @NonNull AppCompatTextView parameterValue) {
    this.rootView = rootView;
    this.parameterTitle = parameterTitle;
    this.parameterValue = parameterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemPrintHistoryDetailParameterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemPrintHistoryDetailParameterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding is done explicitly below. So a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.task_item_print_history_detail_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemPrintHistoryDetailParameterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The title is looked up first, so a row missing both children reports tvParameterItemTitle.
    // The value id is checked only once the title was found.
    missingId: {
      id = R.id.tvParameterItemTitle;
      AppCompatTextView parameterTitle = ViewBindings.findChildViewById(rootView, id);
      if (parameterTitle == null) {
        break missingId;
      }

      id = R.id.tvParameterItemValue;
      AppCompatTextView parameterValue = ViewBindings.findChildViewById(rootView, id);
      if (parameterValue == null) {
        break missingId;
      }

      return new TaskItemPrintHistoryDetailParameterBinding((ConstraintLayout) rootView,
          parameterTitle, parameterValue);
    }
    // getResourceName turns the numeric id into its full name, for example
    // package:id/tvParameterItemValue, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
