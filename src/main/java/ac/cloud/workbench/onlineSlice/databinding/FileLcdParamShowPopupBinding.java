/*
 * Holds typed references to the seven child views of the file_lcd_param_show_popup layout, built
 * the same way as the edit popup's binding. inflate inflates the layout and hands the tree to
 * bind, bind finds each child by id, and the constructor stores them. An instance exists only if
 * every listed child was found.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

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
import androidx.viewbinding.ViewBindings;

public final class FileLcdParamShowPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Typed as AppCompatImageView here, while the edit popup's binding types file_stow as ImageView.
   * Both look up the same R.id.file_stow constant.
   */
  @NonNull
  public final AppCompatImageView fileStow;

  @NonNull
  public final LinearLayout llCopy;

  /**
   * The binding only holds the RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView paramRecycler;

  @NonNull
  public final AppCompatTextView tvModelDes;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvSmartDes;

  public FileLcdParamShowPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatImageView fileStow,
      @NonNull LinearLayout llCopy, @NonNull RecyclerView paramRecycler,
      @NonNull AppCompatTextView tvModelDes, @NonNull AppCompatTextView tvModelName,
      @NonNull AppCompatTextView tvSmartDes) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.fileStow = fileStow;
    this.llCopy = llCopy;
    this.paramRecycler = paramRecycler;
    this.tvModelDes = tvModelDes;
    this.tvModelName = tvModelName;
    this.tvSmartDes = tvSmartDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileLcdParamShowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileLcdParamShowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_lcd_param_show_popup, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    // The root was inflated unattached, so this is the only place it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileLcdParamShowPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves its id in `id`.
    int id;
    // break leaves this block with id still holding the lookup that failed, which skips the return
    // statement.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.file_stow;
      AppCompatImageView fileStow = ViewBindings.findChildViewById(rootView, id);
      if (fileStow == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.paramRecycler;
      RecyclerView paramRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paramRecycler == null) {
        break missingId;
      }

      id = R.id.tv_model_des;
      AppCompatTextView tvModelDes = ViewBindings.findChildViewById(rootView, id);
      if (tvModelDes == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      AppCompatTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_smart_des;
      AppCompatTextView tvSmartDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartDes == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a wrong root type raises
      // ClassCastException, not the missing-view error.
      return new FileLcdParamShowPopupBinding((ConstraintLayout) rootView, btnSave, fileStow,
          llCopy, paramRecycler, tvModelDes, tvModelName, tvSmartDes);
    }
    // For a layout that lacks ll_copy, the message ends in id/ll_copy. btnSave and fileStow were
    // found first, and id was last set at that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
