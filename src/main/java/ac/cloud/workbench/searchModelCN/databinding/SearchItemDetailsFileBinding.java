/*
 * Exposes the views of the search_item_details_file layout as typed fields: a ConstraintLayout
 * root with printer and save buttons, four image views, a guideline, and three text views for
 * model machine, name and size. Both inflate overloads create the tree without attaching and then
 * call bind, which also works on a tree inflated elsewhere. bind checks ten ids in a fixed order.
 * It either returns a holder with every field set or throws a NullPointerException naming the
 * first absent view, so a partly filled instance never exists.
 */
package ac.cloud.workbench.searchModelCN.databinding;

import ac.cloud.workbench.searchModelCN.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class SearchItemDetailsFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btPrinter;

  @NonNull
  public final AppCompatButton btSave;

  @NonNull
  public final AppCompatImageView iv3d;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final AppCompatImageView ivSlice;

  @NonNull
  public final Guideline line;

  @NonNull
  public final AppCompatTextView tvModelMachine;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvModelSize;

  /**
   * Stores the views it is given as they are, with no lookups or null checks. Callers that skip
   * bind must supply every view themselves.
   */
  public SearchItemDetailsFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btPrinter, @NonNull AppCompatButton btSave,
      @NonNull AppCompatImageView iv3d, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivPic, @NonNull AppCompatImageView ivSlice,
      @NonNull Guideline line, @NonNull AppCompatTextView tvModelMachine,
      @NonNull AppCompatTextView tvModelName, @NonNull AppCompatTextView tvModelSize) {
    this.rootView = rootView;
    this.btPrinter = btPrinter;
    this.btSave = btSave;
    this.iv3d = iv3d;
    this.ivCheck = ivCheck;
    this.ivPic = ivPic;
    this.ivSlice = ivSlice;
    this.line = line;
    this.tvModelMachine = tvModelMachine;
    this.tvModelName = tvModelName;
    this.tvModelSize = tvModelSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemDetailsFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemDetailsFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached below when attachToParent is
    // true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.search_item_details_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemDetailsFileBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bt_printer;
      AppCompatButton btPrinter = (AppCompatButton) rootView.findViewById(id);
      if (btPrinter == null) {
        break missingId;
      }

      id = R.id.bt_save;
      AppCompatButton btSave = (AppCompatButton) rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.iv_3d;
      AppCompatImageView iv3d = (AppCompatImageView) rootView.findViewById(id);
      if (iv3d == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = (AppCompatImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      AppCompatImageView ivPic = (AppCompatImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_slice;
      AppCompatImageView ivSlice = (AppCompatImageView) rootView.findViewById(id);
      if (ivSlice == null) {
        break missingId;
      }

      // The Guideline is required like the visible views, so a layout without the line guideline
      // fails binding even though a guideline draws nothing.
      id = R.id.line;
      Guideline line = (Guideline) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_model_machine;
      AppCompatTextView tvModelMachine = (AppCompatTextView) rootView.findViewById(id);
      if (tvModelMachine == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      AppCompatTextView tvModelName = (AppCompatTextView) rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_model_size;
      AppCompatTextView tvModelSize = (AppCompatTextView) rootView.findViewById(id);
      if (tvModelSize == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The argument order must match the constructor,
      // since several arguments share a type and a swap would still compile.
      return new SearchItemDetailsFileBinding((ConstraintLayout) rootView, btPrinter, btSave,
          iv3d, ivCheck, ivPic, ivSlice, line, tvModelMachine, tvModelName,
          tvModelSize);
    }
    // For example, if tv_model_name is absent, the eight earlier checks pass, id holds
    // R.id.tv_model_name, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
