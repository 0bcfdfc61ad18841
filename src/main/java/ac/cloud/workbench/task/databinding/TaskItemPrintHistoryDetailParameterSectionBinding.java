/*
 * Wraps the section header layout, whose root is itself a single TextView. inflate builds it, and
 * bind exposes that same view both as the root and as the text field.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TaskItemPrintHistoryDetailParameterSectionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public TaskItemPrintHistoryDetailParameterSectionBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemPrintHistoryDetailParameterSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemPrintHistoryDetailParameterSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation, and attaching is explicit below. So
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.task_item_print_history_detail_parameter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemPrintHistoryDetailParameterSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, because the text view is the root. Any other view
    // type throws ClassCastException here, and rootView and text end up referring to one object.
    TextView view = (TextView) rootView;

    return new TaskItemPrintHistoryDetailParameterSectionBinding((TextView) rootView, view);
  }
}
