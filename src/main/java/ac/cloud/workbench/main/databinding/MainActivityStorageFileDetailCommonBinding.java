/*
 * Holds typed references to the views of the main_activity_storage_file_detail_common layout, so
 * callers can reach them without repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind; a caller can also hand an already inflated root straight to bind. bind
 * finds each required child by id in a fixed order and wraps the included toolbar in its own
 * CommonToolbarBinding. Only after that does it call the constructor, so every field of a returned
 * instance is set. If any child is absent, no instance is made, and a NullPointerException names
 * the first id that was missing.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class MainActivityStorageFileDetailCommonBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnSlice;

  @NonNull
  public final ImageView ivParameterToggle;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout layoutBasicInfo;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final MaterialCardView layoutFileHeader;

  @NonNull
  public final LinearLayout layoutParameterHeader;

  @NonNull
  public final LinearLayout layoutParameterInfo;

  @NonNull
  public final RecyclerView rvBasicInfo;

  @NonNull
  public final RecyclerView rvParameterInfo;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding over the included toolbar layout, not a raw view, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileTime;

  @NonNull
  public final TextView tvParameterTitle;

  @NonNull
  public final TextView tvParameterToggle;

  @NonNull
  public final View viewParameterDivider;

  @NonNull
  public final View viewTop;

  /**
   * Only stores the references and does no lookups or checks of its own, so a caller using it
   * directly must pass views from the matching layout.
   */
  public MainActivityStorageFileDetailCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPrint, @NonNull Button btnSlice, @NonNull ImageView ivParameterToggle,
      @NonNull ImageView ivPreview, @NonNull LinearLayout layoutBasicInfo,
      @NonNull LinearLayout layoutBottom, @NonNull MaterialCardView layoutFileHeader,
      @NonNull LinearLayout layoutParameterHeader, @NonNull LinearLayout layoutParameterInfo,
      @NonNull RecyclerView rvBasicInfo, @NonNull RecyclerView rvParameterInfo,
      @NonNull NestedScrollView scrollView, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvFileTime,
      @NonNull TextView tvParameterTitle, @NonNull TextView tvParameterToggle,
      @NonNull View viewParameterDivider, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.btnSlice = btnSlice;
    this.ivParameterToggle = ivParameterToggle;
    this.ivPreview = ivPreview;
    this.layoutBasicInfo = layoutBasicInfo;
    this.layoutBottom = layoutBottom;
    this.layoutFileHeader = layoutFileHeader;
    this.layoutParameterHeader = layoutParameterHeader;
    this.layoutParameterInfo = layoutParameterInfo;
    this.rvBasicInfo = rvBasicInfo;
    this.rvParameterInfo = rvParameterInfo;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileTime = tvFileTime;
    this.tvParameterTitle = tvParameterTitle;
    this.tvParameterToggle = tvParameterToggle;
    this.viewParameterDivider = viewParameterDivider;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityStorageFileDetailCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityStorageFileDetailCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachToRoot stays false. Attaching is done as a separate step below, so bind always sees
    // the layout's own root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.main_activity_storage_file_detail_common, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityStorageFileDetailCommonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that
    // failed. The checks run in the order listed and only the first missing view is reported: if
    // both btnSlice and tvFileName are absent, the message names btnSlice.
    missingId: {
      id = R.id.btnPrint;
      // findChildViewById searches beneath rootView by id, and the result is assigned to the
      // declared type. A view with the right id but a different class therefore fails with a
      // ClassCastException, not with the missing-view error.
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnSlice;
      Button btnSlice = ViewBindings.findChildViewById(rootView, id);
      if (btnSlice == null) {
        break missingId;
      }

      id = R.id.ivParameterToggle;
      ImageView ivParameterToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivParameterToggle == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.layoutBasicInfo;
      LinearLayout layoutBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicInfo == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutFileHeader;
      MaterialCardView layoutFileHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileHeader == null) {
        break missingId;
      }

      id = R.id.layoutParameterHeader;
      LinearLayout layoutParameterHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutParameterHeader == null) {
        break missingId;
      }

      id = R.id.layoutParameterInfo;
      LinearLayout layoutParameterInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutParameterInfo == null) {
        break missingId;
      }

      id = R.id.rvBasicInfo;
      RecyclerView rvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvBasicInfo == null) {
        break missingId;
      }

      id = R.id.rvParameterInfo;
      RecyclerView rvParameterInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvParameterInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, so it is fetched as a plain View and wrapped in the
      // next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped at once so that the constructor and the toolbar field receive the nested binding,
      // not the raw view.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvFileTime;
      TextView tvFileTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTime == null) {
        break missingId;
      }

      id = R.id.tvParameterTitle;
      TextView tvParameterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterTitle == null) {
        break missingId;
      }

      id = R.id.tvParameterToggle;
      TextView tvParameterToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterToggle == null) {
        break missingId;
      }

      id = R.id.viewParameterDivider;
      View viewParameterDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewParameterDivider == null) {
        break missingId;
      }

      // The id is spelled view_top, while the field is named viewTop, so the lookup must use the
      // id's own spelling.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed. The cast of rootView throws a
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new MainActivityStorageFileDetailCommonBinding((ConstraintLayout) rootView, btnPrint,
          btnSlice, ivParameterToggle, ivPreview, layoutBasicInfo, layoutBottom, layoutFileHeader,
          layoutParameterHeader, layoutParameterInfo, rvBasicInfo, rvParameterInfo, scrollView,
          binding_toolbar, tvFileName, tvFileSize, tvFileTime, tvParameterTitle, tvParameterToggle,
          viewParameterDivider, viewTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
