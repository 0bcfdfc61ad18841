/*
 * Holds typed references to a pull-to-refresh file list and an empty-state group made of a
 * container, a text and an image. inflate builds the tree and passes its root to bind, and bind
 * resolves five children in order, returning a binding only when every lookup succeeds and
 * otherwise throwing a NullPointerException carrying the resource name of the missing id. The
 * fields are final and set once, so a binding reflects only the tree it was bound to and must be
 * rebuilt if the layout is inflated again.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainFragmentPrintableFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final RelativeLayout noFileLayout;

  @NonNull
  public final TextView noFileText;

  @NonNull
  public final ImageView noFileImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public MainFragmentPrintableFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fileRecycler, @NonNull RelativeLayout noFileLayout,
      @NonNull TextView noFileText, @NonNull ImageView noFileImage,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.fileRecycler = fileRecycler;
    this.noFileLayout = noFileLayout;
    this.noFileText = noFileText;
    this.noFileImage = noFileImage;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentPrintableFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPrintableFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params and attaching manually keeps the returned view as this
    // layout's root.
    View root = inflater.inflate(R.layout.main_fragment_printable_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPrintableFileBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when any check breaks out the last value
      // written is the missing one; for example, with layout_no_file absent, id is
      // R.id.layout_no_file and no_file, no_file_image and swipeRefresh are never looked up.
      id = R.id.file_recycler;
      RecyclerView fileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileRecycler == null) {
        break missingId;
      }

      id = R.id.layout_no_file;
      RelativeLayout noFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFileLayout == null) {
        break missingId;
      }

      id = R.id.no_file;
      TextView noFileText = ViewBindings.findChildViewById(rootView, id);
      if (noFileText == null) {
        break missingId;
      }

      id = R.id.no_file_image;
      ImageView noFileImage = ViewBindings.findChildViewById(rootView, id);
      if (noFileImage == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new MainFragmentPrintableFileBinding((ConstraintLayout) rootView, fileRecycler,
          noFileLayout, noFileText, noFileImage, swipeRefresh);
    }
    // The name is resolved only on failure, so the success path does no resource name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
