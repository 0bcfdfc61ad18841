/*
 * Binds the nozzle setting dialog layout, a LinearLayout with a nozzle RecyclerView, two tab
 * texts, a title, and cancel and confirm texts. inflate loads the layout resource and delegates to
 * bind. bind looks up each child under its snake_case resource ID and stores it in the matching
 * camelCase field. A missing child makes bind throw with the missing ID's name rather than return
 * a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NozzleSettingDialogBinding implements ViewBinding {
  /**
   * Dialog root exposed through getRoot. bind casts the received view to LinearLayout, so the
   * layout root must have that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNozzle;

  /**
   * The text fields use AppCompatTextView, so the matching views in the layout must be that class
   * or a subclass for the typed lookups in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTabOne;

  @NonNull
  public final AppCompatTextView tvTabTwo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each view without validation. Only bind checks that every view exists.
   */
  public NozzleSettingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNozzle, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvTabOne,
      @NonNull AppCompatTextView tvTabTwo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvNozzle = rvNozzle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NozzleSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the result has no parent and no container layout params until the caller
    // attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NozzleSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater only uses parent for layout params. attachToParent is
    // honoured by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nozzle_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NozzleSettingDialogBinding bind(@NonNull View rootView) {
    int id;
    // The resource IDs are snake_case while the fields are camelCase, for example rv_nozzle fills
    // rvNozzle. id is updated before every lookup, so a break leaves it on the missing view's ID.
    missingId: {
      id = R.id.rv_nozzle;
      RecyclerView rvNozzle = ViewBindings.findChildViewById(rootView, id);
      if (rvNozzle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tab_one;
      AppCompatTextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tv_tab_two;
      AppCompatTextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views. A root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new NozzleSettingDialogBinding((LinearLayout) rootView, rvNozzle, tvCancel, tvConfirm,
          tvTabOne, tvTabTwo, tvTitle);
    }
    // Translates the leftover ID into its resource name, such as the one for tv_confirm when that
    // view is absent, and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
