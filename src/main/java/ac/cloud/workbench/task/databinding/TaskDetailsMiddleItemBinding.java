/*
 * Gives typed access to the views of R.layout.task_details_middle_item: one image and three text
 * views under a ConstraintLayout root. The inflate overloads build the tree and pass its root to
 * bind. bind looks up the four children in order and throws on the first missing id, so any
 * binding it returns has every field set.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TaskDetailsMiddleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Stores the given views without checking them, so only bind ensures they are non-null.
   */
  public TaskDetailsMiddleItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailsMiddleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailsMiddleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create the root's layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.task_details_middle_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailsMiddleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the first child that
      // was not found.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new TaskDetailsMiddleItemBinding((ConstraintLayout) rootView, image, text1, text2,
          text3);
    }
    // Converts the failing id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
