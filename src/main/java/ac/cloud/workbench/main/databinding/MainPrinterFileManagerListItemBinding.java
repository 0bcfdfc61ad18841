/*
 * Binds a file-list row: a LinearLayout root with a single TextView, file_name. inflate reads the
 * layout and passes its root to bind, which looks up that one child and builds the instance.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPrinterFileManagerListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fileName;

  public MainPrinterFileManagerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fileName) {
    this.rootView = rootView;
    this.fileName = fileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPrinterFileManagerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPrinterFileManagerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.main_printer_file_manager_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPrinterFileManagerListItemBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block to break from; the absent-view
    // exception is thrown directly inside the check.
    int id = R.id.file_name;
    TextView fileName = ViewBindings.findChildViewById(rootView, id);
    if (fileName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout, and other root types throw
    // ClassCastException.
    return new MainPrinterFileManagerListItemBinding((LinearLayout) rootView, fileName);
  }
}
