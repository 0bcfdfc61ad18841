/*
 * Binds the print-failure feedback popup: a LinearLayout root with a cancel image, a title, a
 * RecyclerView and a submit text. The inflate overloads create it from its layout and call bind.
 * bind looks up four children by id and takes the container straight from the root. It then
 * returns the binding, or throws an exception naming the first absent id. The container and
 * rootView fields hold the same object.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskPrintFailFeedbackPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cancelView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView popupTitle;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final AppCompatTextView submit;

  public TaskPrintFailFeedbackPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cancelView, @NonNull LinearLayout container,
      @NonNull AppCompatTextView popupTitle, @NonNull RecyclerView rvFeedback,
      @NonNull AppCompatTextView submit) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.container = container;
    this.popupTitle = popupTitle;
    this.rvFeedback = rvFeedback;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPrintFailFeedbackPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPrintFailFeedbackPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Since the view is added to it directly
    // afterwards, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.task_print_fail_feedback_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPrintFailFeedbackPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Checks run in the order cancel_view, popup_title, rv_feedback, submit. If cancel_view is
    // found but rv_feedback is absent, id holds rv_feedback when the block breaks, and the message
    // names it.
    missingId: {
      id = R.id.cancel_view;
      AppCompatImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // The container is the root itself, cast instead of looked up, so it can never take the
      // missing-id path. A root that is not a LinearLayout throws ClassCastException here, before
      // popup_title is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.popup_title;
      AppCompatTextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so container and rootView are one view
      // under two names.
      return new TaskPrintFailFeedbackPopupBinding((LinearLayout) rootView, cancelView, container,
          popupTitle, rvFeedback, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
