/*
 * Binds one feedback row: a LinearLayout root holding a selection image and a name text. inflate
 * creates the row from its layout, optionally adds it to a parent, and passes it to bind. bind
 * resolves both children, or throws an exception naming the one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskPrintFeedbackItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final AppCompatTextView nameText;

  public TaskPrintFeedbackItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView selectImage, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.selectImage = selectImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPrintFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the XML root layout params are not resolved. The
    // three-argument form with a real parent and false keeps them without attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPrintFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.task_print_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPrintFeedbackItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The image is checked before the name, so a row missing both reports img_select. The name id
    // can appear in the message only when the image was found.
    missingId: {
      id = R.id.img_select;
      AppCompatImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new TaskPrintFeedbackItemBinding((LinearLayout) rootView, selectImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
