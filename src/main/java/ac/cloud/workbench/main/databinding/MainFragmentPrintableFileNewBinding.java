/*
 * Binds a layout with a LinearLayout root holding a refreshable file list and a text view,
 * exposing each as a final typed field. Callers get an instance from either inflate overload, both
 * of which finish in bind, or call bind directly on a tree that is already inflated. bind checks
 * the three children in order and throws on the first absent id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainFragmentPrintableFileNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView printMachineText;

  public MainFragmentPrintableFileNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fileRecycler, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView printMachineText) {
    this.rootView = rootView;
    this.fileRecycler = fileRecycler;
    this.swipeRefresh = swipeRefresh;
    this.printMachineText = printMachineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentPrintableFileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPrintableFileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the root that bind expects; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_printable_file_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPrintableFileNewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.file_recycler;
      RecyclerView fileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // If file_recycler and swipeRefresh are found but tv_print_machine is not, id ends as
      // R.id.tv_print_machine and the message names that entry.
      id = R.id.tv_print_machine;
      AppCompatTextView printMachineText = ViewBindings.findChildViewById(rootView, id);
      if (printMachineText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new MainFragmentPrintableFileNewBinding((LinearLayout) rootView, fileRecycler,
          swipeRefresh, printMachineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
