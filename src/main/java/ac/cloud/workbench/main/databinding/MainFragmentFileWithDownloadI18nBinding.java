/*
 * Binds a layout that shows a file list alongside an empty-list panel, an image and a text view,
 * holding each as a typed final field. bind walks the children in a set order, each lookup going
 * through ViewBindings.findChildViewById on the given root, and either builds the binding with all
 * four or throws naming the first id not found. Both inflate overloads end in bind, so every
 * construction path goes through the same checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainFragmentFileWithDownloadI18nBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutNoFileList;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final TextView statusText;

  public MainFragmentFileWithDownloadI18nBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layoutNoFileList,
      @NonNull RecyclerView fileRecycler, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutNoFileList = layoutNoFileList;
    this.fileRecycler = fileRecycler;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentFileWithDownloadI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentFileWithDownloadI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit false keeps inflate returning the inflated root rather than the parent, so bind
    // receives this layout's root; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_file_with_download_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentFileWithDownloadI18nBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_no_file_list;
      ConstraintLayout layoutNoFileList = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFileList == null) {
        break missingId;
      }

      id = R.id.rcy_files;
      RecyclerView fileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileRecycler == null) {
        break missingId;
      }

      // The view under id tv1 is exposed as statusText, so the field name and the id differ when
      // tracing it in the layout.
      id = R.id.tv1;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException, even after
      // every child was found.
      return new MainFragmentFileWithDownloadI18nBinding((ConstraintLayout) rootView, imageView,
          layoutNoFileList, fileRecycler, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
