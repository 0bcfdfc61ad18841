/*
 * Binds the main_activity_printer_wifi_list layout: a LinearLayout root with a progress bar, a
 * question image, an included toolbar, a text view and a RecyclerView. Inflate creates the tree
 * detached and then calls bind. Bind walks the children in a fixed order, binding the toolbar into
 * its own nested binding partway through, and returns a holder whose final fields are all set. The
 * first missing child aborts bind with a NullPointerException naming its id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityPrinterWifiListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView questionImage;

  /**
   * Set from CommonToolbarBinding.bind, so it is a binding object and not the toolbar view itself.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final RecyclerView wifiRecycler;

  public MainActivityPrinterWifiListBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull ImageView questionImage, @NonNull CommonToolbarBinding toolbar, @NonNull TextView wifiName, @NonNull RecyclerView wifiRecycler) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.questionImage = questionImage;
    this.toolbar = toolbar;
    this.wifiName = wifiName;
    this.wifiRecycler = wifiRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPrinterWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPrinterWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is this layout's LinearLayout even when a parent
    // is given. A non-null parent is still required if attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_printer_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPrinterWifiListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.progress_bar is also used by other layouts. The search stays inside this root, so a
      // view with the same id elsewhere is not picked up.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before wifi_name and wifi_recycler are checked. An exception from the
      // nested bind therefore surfaces before those two children are looked at.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // id is reassigned after the toolbar step, so a later break reports wifi_name or
      // wifi_recycler and not the toolbar.
      id = R.id.wifi_name;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.wifi_recycler;
      RecyclerView wifiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wifiRecycler == null) {
        break missingId;
      }

      // The argument order follows the constructor, with the toolbar binding in fourth place, not
      // the lookup order of the ids.
      return new MainActivityPrinterWifiListBinding((LinearLayout) rootView, progressBar, questionImage, binding_toolbar, wifiName, wifiRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
