/*
 * Binds a file manager list layout made of a file list, an empty-state group, a placeholder view
 * and two buttons under a RelativeLayout root. inflate turns the XML into a tree and passes its
 * root to bind, which resolves seven children in a fixed order and either constructs the binding
 * with all of them or throws a NullPointerException naming the first id not found. The placeholder
 * is held as a plain View, so any view type under that id is accepted.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainFragmentPrinterFileManagerListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final RelativeLayout noFileLayout;

  @NonNull
  public final TextView noFileText;

  @NonNull
  public final ImageView noFileImage;

  @NonNull
  public final View placeholder;

  @NonNull
  public final Button printButton;

  public MainFragmentPrinterFileManagerListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button deleteButton, @NonNull RecyclerView fileRecycler,
      @NonNull RelativeLayout noFileLayout, @NonNull TextView noFileText,
      @NonNull ImageView noFileImage, @NonNull View placeholder, @NonNull Button printButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.fileRecycler = fileRecycler;
    this.noFileLayout = noFileLayout;
    this.noFileText = noFileText;
    this.noFileImage = noFileImage;
    this.placeholder = placeholder;
    this.printButton = printButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentPrinterFileManagerListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPrinterFileManagerListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than the parent; the
    // parent still provides layout params, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.main_fragment_printer_file_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPrinterFileManagerListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Field names differ from ids here, with delete bound to deleteButton and print to
      // printButton. The order decides only which id is reported: with delete present and
      // fileRecycler missing, id is R.id.fileRecycler and the five later lookups never run.
      id = R.id.delete;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.fileRecycler;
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

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.print;
      Button printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, yet a root that is not a
      // RelativeLayout still fails at this cast.
      return new MainFragmentPrinterFileManagerListBinding((RelativeLayout) rootView, deleteButton,
          fileRecycler, noFileLayout, noFileText, noFileImage, placeholder, printButton);
    }
    // getResourceName gives the package:type/entry form, so the message names the id by its
    // resource entry rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
