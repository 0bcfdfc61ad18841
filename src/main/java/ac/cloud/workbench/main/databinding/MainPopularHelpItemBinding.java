/*
 * Binds the main_popular_help_item layout to typed fields: two ImageViews and two TextViews under
 * a ConstraintLayout root. inflate builds the tree and calls bind. bind looks up the four children
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPopularHelpItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView time;

  public MainPopularHelpItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull ImageView playImage, @NonNull TextView taskName,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.playImage = playImage;
    this.taskName = taskName;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopularHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopularHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to resolve layout params. Attachment is done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_popular_help_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopularHelpItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks straight to the throw below, skipping the return. Because id
    // is updated before each lookup, it always names the view that failed. Example: with
    // cover_image present and play_image absent, the message names play_image.
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All four views were found at this point. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new MainPopularHelpItemBinding((ConstraintLayout) rootView, coverImage, playImage,
          taskName, time);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
