/*
 * Holds references to the children of the search_model_report_cn_activity layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which finds ten required children
 * in a fixed order and fails with a NullPointerException that names the first id it cannot find.
 * The toolbar is found as a plain View and wrapped in its own CommonToolbarBinding, so that field
 * exposes a nested binding rather than a view.
 */
package ac.cloud.workbench.searchModelCN.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.searchModelCN.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SearchModelReportCnActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final EditText inputContact;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llWindow;

  @NonNull
  public final EditText signEdt;

  @NonNull
  public final TextView signMax;

  @NonNull
  public final TextView textView;

  /**
   * Holds the CommonToolbarBinding built from the view found under R.id.toolbar, not that view
   * itself.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Stores the arguments unchanged and checks none of them; bind is the route that ensures none is
   * null.
   */
  public SearchModelReportCnActivityBinding(@NonNull LinearLayout rootView, @NonNull Button commit,
      @NonNull TextView contentTitle, @NonNull GridLayout gridLayout,
      @NonNull EditText inputContact, @NonNull LinearLayout layout, @NonNull LinearLayout llWindow,
      @NonNull EditText signEdt, @NonNull TextView signMax, @NonNull TextView textView,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.commit = commit;
    this.contentTitle = contentTitle;
    this.gridLayout = gridLayout;
    this.inputContact = inputContact;
    this.layout = layout;
    this.llWindow = llWindow;
    this.signEdt = signEdt;
    this.signMax = signMax;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchModelReportCnActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchModelReportCnActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build fitting LayoutParams; attaching is done
    // below, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.search_model_report_cn_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchModelReportCnActivityBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same labeled-block scheme: id is set before each lookup, and a break falls through
    // to the exception, which names the first missing id.
    missingId: {
      id = R.id.commit;
      Button commit = (Button) rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = (TextView) rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = (GridLayout) rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.input_contact;
      EditText inputContact = (EditText) rootView.findViewById(id);
      if (inputContact == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_window;
      LinearLayout llWindow = (LinearLayout) rootView.findViewById(id);
      if (llWindow == null) {
        break missingId;
      }

      id = R.id.sign_edt;
      EditText signEdt = (EditText) rootView.findViewById(id);
      if (signEdt == null) {
        break missingId;
      }

      id = R.id.sign_max;
      TextView signMax = (TextView) rootView.findViewById(id);
      if (signMax == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; its typed wrapping
      // happens on the next step.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the toolbar binding always receives a real view; any
      // exception thrown inside it propagates out of this bind.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout only here, after every lookup has succeeded.
      return new SearchModelReportCnActivityBinding((LinearLayout) rootView, commit, contentTitle,
          gridLayout, inputContact, layout, llWindow, signEdt, signMax, textView, binding_toolbar);
    }
    // If R.id.sign_max were absent, the message would end with that resource's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
