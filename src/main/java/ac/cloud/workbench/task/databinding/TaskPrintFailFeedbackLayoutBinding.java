/*
 * Binds an already inflated print-failure feedback view to its card, its title and two
 * LinearLayout choice containers; the root may be any View. Only bind is offered, so the caller
 * inflates or includes the layout first and passes its root in. bind checks the four children in
 * order and throws an exception naming the first id that is absent.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskPrintFailFeedbackLayoutBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so bind accepts any root type, unlike the bindings here
   * that cast to a concrete layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final AppCompatTextView feedbackTitle;

  @NonNull
  public final LinearLayout noButton;

  @NonNull
  public final LinearLayout yesButton;

  public TaskPrintFailFeedbackLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout card, @NonNull AppCompatTextView feedbackTitle,
      @NonNull LinearLayout noButton, @NonNull LinearLayout yesButton) {
    this.rootView = rootView;
    this.card = card;
    this.feedbackTitle = feedbackTitle;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPrintFailFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The order is card_view, txt_feedback_title, txt_no, then txt_yes. If only txt_yes is
    // missing, id is left at txt_yes and the message names it.
    missingId: {
      id = R.id.card_view;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.txt_feedback_title;
      AppCompatTextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.txt_no;
      LinearLayout noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.txt_yes;
      LinearLayout yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root is passed through uncast, so the root type can never cause a ClassCastException
      // here.
      return new TaskPrintFailFeedbackLayoutBinding(rootView, card, feedbackTitle, noButton,
          yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
