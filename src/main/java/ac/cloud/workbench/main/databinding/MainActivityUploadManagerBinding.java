/*
 * Wraps the main_activity_upload_manager layout with typed references to its views and to the
 * common toolbar include. Inflate builds the tree and hands it to bind. Bind resolves nine ids in
 * a fixed order, turns the toolbar view into a CommonToolbarBinding, and constructs the object. If
 * any id is absent, bind throws naming the first absent one, so a returned binding always has
 * every field set.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityUploadManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btUploadFile;

  /**
   * A ConstraintLayout found by id beneath the root, separate from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A ConstraintLayout Group, which sets visibility for the views it references as a set. Bind
   * looks it up like any other view and requires it to be present.
   */
  @NonNull
  public final Group gpList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutNoFileList;

  @NonNull
  public final RecyclerView rcyFiles;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tv1;

  /**
   * Typed as AppCompatTextView while tv1 is a plain TextView. Each field type must match the
   * layout element, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvFileNum;

  public MainActivityUploadManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btUploadFile, @NonNull ConstraintLayout clMain, @NonNull Group gpList,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layoutNoFileList,
      @NonNull RecyclerView rcyFiles, @NonNull CommonToolbarBinding toolbar, @NonNull TextView tv1,
      @NonNull AppCompatTextView tvFileNum) {
    this.rootView = rootView;
    this.btUploadFile = btUploadFile;
    this.clMain = clMain;
    this.gpList = gpList;
    this.imageView = imageView;
    this.layoutNoFileList = layoutNoFileList;
    this.rcyFiles = rcyFiles;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvFileNum = tvFileNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityUploadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityUploadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A non-null parent only supplies layout params here; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_upload_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityUploadManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id naming the view that failed. The order runs
    // from bt_upload_file to tv_file_num, so only the first missing view in that order is
    // reported.
    missingId: {
      id = R.id.bt_upload_file;
      Button btUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (btUploadFile == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.gp_list;
      Group gpList = ViewBindings.findChildViewById(rootView, id);
      if (gpList == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_no_file_list;
      ConstraintLayout layoutNoFileList = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFileList == null) {
        break missingId;
      }

      id = R.id.rcy_files;
      RecyclerView rcyFiles = ViewBindings.findChildViewById(rootView, id);
      if (rcyFiles == null) {
        break missingId;
      }

      // The toolbar is an included layout found as a plain View and converted to its own binding,
      // which replaces the view in the stored fields.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_file_num;
      AppCompatTextView tvFileNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNum == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new MainActivityUploadManagerBinding((ConstraintLayout) rootView, btUploadFile, clMain,
          gpList, imageView, layoutNoFileList, rcyFiles, binding_toolbar, tv1, tvFileNum);
    }
    // Resolves the failed id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
