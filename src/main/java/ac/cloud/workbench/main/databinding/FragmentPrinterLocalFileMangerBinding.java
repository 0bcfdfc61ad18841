/*
 * Binds the fragment_printer_local_file_manger layout, a RelativeLayout root, to a RecyclerView,
 * an AppCompatImageView, a nested RelativeLayout and a SwipeRefreshLayout. inflate creates the
 * tree detached and passes it to bind, which finds the four children in order and throws a
 * NullPointerException naming the first absent ID.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPrinterLocalFileMangerBinding implements ViewBinding {

  /**
   * The same object as the view handed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final RelativeLayout offlineLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentPrinterLocalFileMangerBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView fileRecycler, @NonNull AppCompatImageView errorIcon,
      @NonNull RelativeLayout offlineLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootLayout = rootLayout;
    this.fileRecycler = fileRecycler;
    this.errorIcon = errorIcon;
    this.offlineLayout = offlineLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPrinterLocalFileMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinterLocalFileMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent supply LayoutParams for the root.
    // Attachment is left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_printer_local_file_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrinterLocalFileMangerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block with id still set to that view's ID,
    // so the lines after the block only run on failure.
    missingId: {
      id = R.id.fileRecycler;
      RecyclerView fileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileRecycler == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.rl_offline;
      RelativeLayout offlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentPrinterLocalFileMangerBinding((RelativeLayout) rootView, fileRecycler,
          errorIcon, offlineLayout, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
