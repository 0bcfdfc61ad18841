/*
 * Wraps the parameter divider layout, whose root view is its whole content, so the binding holds
 * nothing but that root.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TaskItemPrintHistoryDetailParameterDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public TaskItemPrintHistoryDetailParameterDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemPrintHistoryDetailParameterDividerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemPrintHistoryDetailParameterDividerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the optional parent for layout params, then added to it only on
    // request. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.task_item_print_history_detail_parameter_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemPrintHistoryDetailParameterDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check left is on the root itself. A null root fails
    // here with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TaskItemPrintHistoryDetailParameterDividerBinding(rootView);
  }
}
