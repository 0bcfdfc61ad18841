/*
 * Wraps the views of the file_online_slice_template layout so callers reach them as typed,
 * non-null fields instead of repeated findViewById calls. Either inflate overload creates the view
 * tree and hands its root to bind. bind resolves every required child or throws. The constructor
 * only stores what it is given. The root must be a ConstraintLayout, since bind casts it when
 * building the result.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FileOnlineSliceTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView deviceRecyclerview;

  @NonNull
  public final TextView fileStow;

  @NonNull
  public final TextView noTemplate;

  /**
   * Stores the views without checking them; bind is the path that ensures each one was found
   * before this runs.
   */
  public FileOnlineSliceTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView deviceRecyclerview, @NonNull TextView fileStow,
      @NonNull TextView noTemplate) {
    this.rootView = rootView;
    this.deviceRecyclerview = deviceRecyclerview;
    this.fileStow = fileStow;
    this.noTemplate = noTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileOnlineSliceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileOnlineSliceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root gets layout params generated for it, but never attaches here;
    // attaching is done below only when asked, so the root is added at most once.
    View root = inflater.inflate(R.layout.file_online_slice_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileOnlineSliceTemplateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the first
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.device_recyclerview;
      SwipeRecyclerView deviceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecyclerview == null) {
        break missingId;
      }

      id = R.id.file_stow;
      TextView fileStow = ViewBindings.findChildViewById(rootView, id);
      if (fileStow == null) {
        break missingId;
      }

      id = R.id.no_template;
      TextView noTemplate = ViewBindings.findChildViewById(rootView, id);
      if (noTemplate == null) {
        break missingId;
      }

      return new FileOnlineSliceTemplateBinding((ConstraintLayout) rootView, deviceRecyclerview,
          fileStow, noTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
