/*
 * Binds file_activity_slice_details with the same fields, types and lookup order as
 * FileActivityFdmSliceDetailsBinding: a ConstraintLayout root, two CommonDetailsListInfoBinding
 * includes (fileInfo and sliceSetting), a FileSliceDetailsFirstBinding, a toolbar include, the
 * button row, the printing button and a NestedScrollView. The two classes differ only in the
 * layout that inflate loads. bind returns a binding only when every id is found; otherwise it
 * throws with the first missing id's resource name.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonDetailsListInfoBinding;
import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of file_activity_slice_details: the sliced-file details of an LCD file (SliceDetailsActivity).
 */
public final class FileActivitySliceDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is bound from the file_info include; sliceSetting has the same type but comes from a
   * separate include.
   */
  @NonNull
  public final CommonDetailsListInfoBinding fileInfo;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView printingButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FileSliceDetailsFirstBinding sliceFileInfo;

  @NonNull
  public final CommonDetailsListInfoBinding sliceSetting;

  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * The constructor stores its arguments without checks; bind is the path that guarantees each
   * view was found.
   */
  public FileActivitySliceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDetailsListInfoBinding fileInfo, @NonNull LinearLayout layoutBtn,
      @NonNull TextView printingButton, @NonNull NestedScrollView scrollView,
      @NonNull FileSliceDetailsFirstBinding sliceFileInfo,
      @NonNull CommonDetailsListInfoBinding sliceSetting, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.fileInfo = fileInfo;
    this.layoutBtn = layoutBtn;
    this.printingButton = printingButton;
    this.scrollView = scrollView;
    this.sliceFileInfo = sliceFileInfo;
    this.sliceSetting = sliceSetting;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileActivitySliceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileActivitySliceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always sees the layout's ConstraintLayout root. The parent
    // gets the view only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.file_activity_slice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileActivitySliceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the id that failed.
    missingId: {
      id = R.id.file_info;
      View fileInfo = ViewBindings.findChildViewById(rootView, id);
      if (fileInfo == null) {
        break missingId;
      }
      // file_info is an include, so it is found as a View and wrapped. Only the include's root is
      // checked here.
      CommonDetailsListInfoBinding binding_fileInfo = CommonDetailsListInfoBinding.bind(fileInfo);

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.printing_button;
      TextView printingButton = ViewBindings.findChildViewById(rootView, id);
      if (printingButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slice_file_info;
      View sliceFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (sliceFileInfo == null) {
        break missingId;
      }
      // slice_file_info uses this module's FileSliceDetailsFirstBinding rather than the common
      // details binding.
      FileSliceDetailsFirstBinding binding_sliceFileInfo = FileSliceDetailsFirstBinding.bind(sliceFileInfo);

      id = R.id.slice_setting;
      View sliceSetting = ViewBindings.findChildViewById(rootView, id);
      if (sliceSetting == null) {
        break missingId;
      }
      // This is an independent second CommonDetailsListInfoBinding, bound from the slice_setting
      // view.
      CommonDetailsListInfoBinding binding_sliceSetting = CommonDetailsListInfoBinding.bind(sliceSetting);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // Reached only when all seven lookups succeed. The cast requires a ConstraintLayout root.
      return new FileActivitySliceDetailsBinding((ConstraintLayout) rootView, binding_fileInfo, layoutBtn,
          printingButton, scrollView, binding_sliceFileInfo, binding_sliceSetting, binding_toolbar);
    }
    // The ids are checked in field order, so a root that lacks both layout_btn and toolbar reports
    // layout_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
