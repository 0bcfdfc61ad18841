/*
 * Holds typed references to the model_report_activity layout: a LinearLayout root with a commit
 * button, two edit fields, a grid, two inner linear layouts, three texts and a nested toolbar
 * binding. inflate builds the tree and calls bind, which looks up ten children in a fixed order
 * and stops at the first absent one. The toolbar child is not stored as a raw view. bind wraps it
 * with CommonToolbarBinding.bind, so callers reach the toolbar's own views through the toolbar
 * field.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.modelbase.model.R;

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
import androidx.viewbinding.ViewBindings;

public final class ModelReportActivityBinding implements ViewBinding {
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
   * Its root is the view found under R.id.toolbar in this layout.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  public ModelReportActivityBinding(@NonNull LinearLayout rootView, @NonNull Button commit,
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
  public static ModelReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. It gets the root through addView below only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.model_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelReportActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Lookups run from commit to toolbar in the order written. If, say, input_contact is missing,
    // id is R.id.input_contact at the break, layout, ll_window and the rest are not searched, and
    // the message ends in id/input_contact.
    missingId: {
      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.input_contact;
      EditText inputContact = ViewBindings.findChildViewById(rootView, id);
      if (inputContact == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_window;
      LinearLayout llWindow = ViewBindings.findChildViewById(rootView, id);
      if (llWindow == null) {
        break missingId;
      }

      id = R.id.sign_edt;
      EditText signEdt = ViewBindings.findChildViewById(rootView, id);
      if (signEdt == null) {
        break missingId;
      }

      id = R.id.sign_max;
      TextView signMax = ViewBindings.findChildViewById(rootView, id);
      if (signMax == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only its presence is checked here. What it must contain is
      // left to CommonToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all nine other views are found, so a missing toolbar is reported after
      // every other missing view. Any exception the nested bind throws propagates out of this
      // method unchanged.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ModelReportActivityBinding((LinearLayout) rootView, commit, contentTitle,
          gridLayout, inputContact, layout, llWindow, signEdt, signMax, textView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
