/*
 * Provides typed access to the main_printer_upgrade_progress_activity layout: a LinearLayout root
 * with a ProgressBar and five text views. Inflate builds the views and passes the root to bind.
 * Bind resolves all six children in alphabetical order of id name and stores them in final fields.
 * A missing one ends bind with a NullPointerException carrying the resource name of the first
 * child not found.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPrinterUpgradeProgressActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView installTime;

  /**
   * The bar itself. The sibling progressBarText is a separate TextView under its own id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView updateTips;

  /**
   * Public, so a holder can also be built directly from views the caller already has, without any
   * lookup.
   */
  public MainPrinterUpgradeProgressActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView installTime, @NonNull ProgressBar progressBar, @NonNull TextView progressBarText, @NonNull TextView tvConfirm, @NonNull TextView tvUpdateTitle, @NonNull TextView updateTips) {
    this.rootView = rootView;
    this.installTime = installTime;
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
    this.tvConfirm = tvConfirm;
    this.tvUpdateTitle = tvUpdateTitle;
    this.updateTips = updateTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPrinterUpgradeProgressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPrinterUpgradeProgressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout root as the return value; any attaching happens by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.main_printer_upgrade_progress_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPrinterUpgradeProgressActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run install_time, progress_bar, progress_bar_text, tv_confirm, tv_update_title,
      // update_tips. For example, if both tv_confirm and update_tips are missing, the message
      // names tv_confirm.
      id = R.id.install_time;
      TextView installTime = ViewBindings.findChildViewById(rootView, id);
      if (installTime == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // progress_bar and progress_bar_text are distinct ids, so finding the bar says nothing about
      // whether its text exists.
      id = R.id.progress_bar_text;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.update_tips;
      TextView updateTips = ViewBindings.findChildViewById(rootView, id);
      if (updateTips == null) {
        break missingId;
      }

      // The unchecked cast needs a LinearLayout root; any other root class throws
      // ClassCastException here.
      return new MainPrinterUpgradeProgressActivityBinding((LinearLayout) rootView, installTime, progressBar, progressBarText, tvConfirm, tvUpdateTitle, updateTips);
    }
    // id was last set to the failing lookup, so getResourceName yields that child's qualified
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
