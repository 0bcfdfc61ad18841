/*
 * Gives typed access to the seven child views of the main_popup_printer_filter_attach layout and
 * to its ConstraintLayout root. Resource ids here are snake_case while fields are camelCase, so
 * fl_add_printer backs flAddPrinter. Both inflate overloads end in bind, which resolves the ids in
 * a fixed order and throws a NullPointerException naming the first missing one.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPopupPrinterFilterAttachBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAddPrinter;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final AppCompatImageView imgBottomLine;

  @NonNull
  public final AppCompatImageView imgHeaderArrow;

  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final AppCompatTextView txtHeaderPrinter;

  @NonNull
  public final View viewDragArea;

  /**
   * Assigns the references unchecked; bind supplies them only after every lookup has returned a
   * view.
   */
  public MainPopupPrinterFilterAttachBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAddPrinter, @NonNull FrameLayout flHeader,
      @NonNull AppCompatImageView imgBottomLine, @NonNull AppCompatImageView imgHeaderArrow,
      @NonNull RecyclerView rvPrinter, @NonNull AppCompatTextView txtHeaderPrinter,
      @NonNull View viewDragArea) {
    this.rootView = rootView;
    this.flAddPrinter = flAddPrinter;
    this.flHeader = flHeader;
    this.imgBottomLine = imgBottomLine;
    this.imgHeaderArrow = imgHeaderArrow;
    this.rvPrinter = rvPrinter;
    this.txtHeaderPrinter = txtHeaderPrinter;
    this.viewDragArea = viewDragArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupPrinterFilterAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupPrinterFilterAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_popup_printer_filter_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupPrinterFilterAttachBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and leave id pointing at that view's resource, which the code
    // after the block reports.
    missingId: {
      // Lookup order follows the snake_case ids, so if both fl_header and rv_printer are absent,
      // the error names fl_header.
      id = R.id.fl_add_printer;
      FrameLayout flAddPrinter = ViewBindings.findChildViewById(rootView, id);
      if (flAddPrinter == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.img_bottom_line;
      AppCompatImageView imgBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLine == null) {
        break missingId;
      }

      id = R.id.img_header_arrow;
      AppCompatImageView imgHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderArrow == null) {
        break missingId;
      }

      id = R.id.rv_printer;
      RecyclerView rvPrinter = ViewBindings.findChildViewById(rootView, id);
      if (rvPrinter == null) {
        break missingId;
      }

      id = R.id.txt_header_printer;
      AppCompatTextView txtHeaderPrinter = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPrinter == null) {
        break missingId;
      }

      id = R.id.view_drag_area;
      View viewDragArea = ViewBindings.findChildViewById(rootView, id);
      if (viewDragArea == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new MainPopupPrinterFilterAttachBinding((ConstraintLayout) rootView, flAddPrinter,
          flHeader, imgBottomLine, imgHeaderArrow, rvPrinter, txtHeaderPrinter, viewDragArea);
    }
    // The resource name carries the snake_case id, for example view_drag_area, not the field name
    // viewDragArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
