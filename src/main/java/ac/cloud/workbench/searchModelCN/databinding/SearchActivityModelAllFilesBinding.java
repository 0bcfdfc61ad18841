/*
 * Wraps the search_activity_model_all_files hierarchy and gives typed references to ten child
 * views, among them a button, a RecyclerView and two nested ConstraintLayouts. Inflation goes
 * through bind, which looks up the views one at a time in declaration order. It stops at the first
 * one that is absent and reports that ID, so a layout missing several views only names the
 * earliest. A binding holds only view references and no other state.
 */
package ac.cloud.workbench.searchModelCN.databinding;

import ac.cloud.workbench.searchModelCN.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchActivityModelAllFilesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSave;

  @NonNull
  public final ConstraintLayout clSaveAll;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCheckAll;

  @NonNull
  public final LinearLayout llChecked;

  @NonNull
  public final RecyclerView rcyFile;

  @NonNull
  public final AppCompatImageView space;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvOperation;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The argument order matches the order of the lookups in bind. Because the types of several
   * neighbouring parameters repeat, such as the two ConstraintLayouts and the image views, a
   * swapped argument would still compile.
   */
  public SearchActivityModelAllFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSave, @NonNull ConstraintLayout clSaveAll,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCheckAll,
      @NonNull LinearLayout llChecked, @NonNull RecyclerView rcyFile, @NonNull AppCompatImageView space,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvOperation,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.clSaveAll = clSaveAll;
    this.ivBack = ivBack;
    this.ivCheckAll = ivCheckAll;
    this.llChecked = llChecked;
    this.rcyFile = rcyFile;
    this.space = space;
    this.toolbar = toolbar;
    this.tvOperation = tvOperation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This overrides ViewBinding.getRoot with a narrower return type, so callers get the
    // ConstraintLayout without casting.
    return rootView;
  }

  @NonNull
  public static SearchActivityModelAllFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached hierarchy with no parent layout parameters, such as for a
    // content view that is set later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityModelAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflate call and handled by the explicit addView that
    // follows. A true flag with a null parent therefore ends in a NullPointerException rather than
    // an unattached view.
    View root = inflater.inflate(R.layout.search_activity_model_all_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityModelAllFilesBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.bt_save;
      // findViewById searches the root and its descendants, so the views do not have to be direct
      // children of the root.
      AppCompatButton btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.cl_save_all;
      ConstraintLayout clSaveAll = rootView.findViewById(id);
      if (clSaveAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check_all;
      AppCompatImageView ivCheckAll = rootView.findViewById(id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_checked;
      LinearLayout llChecked = rootView.findViewById(id);
      if (llChecked == null) {
        break missingId;
      }

      id = R.id.rcy_file;
      RecyclerView rcyFile = rootView.findViewById(id);
      if (rcyFile == null) {
        break missingId;
      }

      id = R.id.space;
      AppCompatImageView space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      AppCompatTextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast unchecked; if the layout's top element is not a ConstraintLayout, this
      // throws a ClassCastException after all ten lookups have passed.
      return new SearchActivityModelAllFilesBinding((ConstraintLayout) rootView, btSave, clSaveAll,
          ivBack, ivCheckAll, llChecked, rcyFile, space, toolbar, tvOperation, tvTitle);
    }
    // id is whatever the failing step last assigned. If bt_save through ll_checked resolve but
    // rcy_file does not, the exception names rcy_file. getResourceName throws
    // Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
