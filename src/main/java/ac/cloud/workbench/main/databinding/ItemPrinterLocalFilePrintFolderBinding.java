/*
 * Binds the item_printer_local_file_print_folder layout, a ConstraintLayout root with a single
 * AppCompatTextView. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * that one child and returns the holder only if it is present. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPrinterLocalFilePrintFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView folderNameText;

  public ItemPrinterLocalFilePrintFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView folderNameText) {
    this.rootView = rootView;
    this.folderNameText = folderNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterLocalFilePrintFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterLocalFilePrintFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root parent-based layout params
    // without adding it. addView below handles attaching.
    View root = inflater.inflate(R.layout.item_printer_local_file_print_folder, parent, false);
    // Requires a non-null parent when true, as addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterLocalFilePrintFolderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path with id still set to
    // the id that was searched.
    missingId: {
      id = R.id.tv_folder_name;
      AppCompatTextView folderNameText = ViewBindings.findChildViewById(rootView, id);
      if (folderNameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view of the layout is not a ConstraintLayout.
      return new ItemPrinterLocalFilePrintFolderBinding((ConstraintLayout) rootView, folderNameText
      );
    }
    // The exception text uses the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
