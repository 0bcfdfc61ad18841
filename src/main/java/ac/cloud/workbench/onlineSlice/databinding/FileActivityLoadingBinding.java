/*
 * Holds typed references to the views of the file_activity_loading layout, including a nested
 * binding for the toolbar. inflate builds the layout and passes its root to bind. bind looks up
 * four views and then the toolbar view, wraps the toolbar with CommonToolbarBinding.bind, and
 * gives everything to the constructor. A missing id ends the lookup with a NullPointerException
 * that names it.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileActivityLoadingBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView modelLoading;

  /**
   * Bound from R.id.progress, so this field name does not match its layout id.
   */
  @NonNull
  public final TextView progressText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A binding object rather than a View. It wraps whatever view bind found at R.id.toolbar.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  public FileActivityLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView modelLoading,
      @NonNull TextView progressText, @NonNull ProgressBar progressBar,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.modelLoading = modelLoading;
    this.progressText = progressText;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. The addView call does that only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.file_activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileActivityLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.model_loading;
      TextView modelLoading = ViewBindings.findChildViewById(rootView, id);
      if (modelLoading == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and then handed to CommonToolbarBinding.bind, which builds the
      // nested binding from it. The null check here covers only the toolbar view itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      return new FileActivityLoadingBinding((ConstraintLayout) rootView, constraintLayout,
          modelLoading, progressText, progressBar, binding_toolbar);
    }
    // The block exits at the first failed lookup. If model_loading and toolbar were both absent,
    // id would still hold R.id.model_loading and only that name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
