/*
 * Maps the views of the search_activity_model_all_files layout onto typed final fields, so callers
 * can reach them without doing their own lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each of the ten child views by ID, stops with a
 * NullPointerException naming the first ID it cannot find, and otherwise hands every view to the
 * constructor. getRoot returns the view bind was given, so the root and the fields come from one
 * tree.
 */
package ac.cloud.workbench.searchModelI18N.databinding;

import ac.cloud.workbench.searchModelI18N.R;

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
  public final AppCompatButton btnSave;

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

  public SearchActivityModelAllFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull ConstraintLayout clSaveAll,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCheckAll,
      @NonNull LinearLayout llChecked, @NonNull RecyclerView rcyFile,
      @NonNull AppCompatImageView space, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvOperation, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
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
    return rootView;
  }

  @NonNull
  public static SearchActivityModelAllFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params and the
    // caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityModelAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root's layout params fit it; attaching is
    // left to the next step, so the view is added once. attachToParent true needs a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.search_activity_model_all_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityModelAllFilesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID goes into the exception.
    int id;
    // id sits outside the labeled block, so after a break it still holds the ID of the lookup that
    // failed; the block ends normally only by the return.
    missingId: {
      id = R.id.bt_save;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view with this ID but another class throws ClassCastException before the null
      // check.
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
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

      return new SearchActivityModelAllFilesBinding((ConstraintLayout) rootView, btnSave, clSaveAll,
          ivBack, ivCheckAll, llChecked, rcyFile, space, toolbar, tvOperation, tvTitle);
    }
    // Turns the numeric ID into its package:type/entry name, for example ending in id/bt_save when
    // the save button is absent, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
