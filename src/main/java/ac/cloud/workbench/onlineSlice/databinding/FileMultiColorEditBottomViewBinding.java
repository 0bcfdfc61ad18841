/*
 * Wraps an existing view tree for the multi-color edit bottom view. bind finds the indicator, the
 * color RecyclerView and two text views under the given root. There is no inflate method, so the
 * caller must obtain the tree itself and pass its root to bind.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.common.widget.CommonRVIndicator;
import ac.cloud.workbench.onlineSlice.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileMultiColorEditBottomViewBinding implements ViewBinding {
  /**
   * Typed as a plain View and stored without a cast, so any root type is accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CommonRVIndicator indicator;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final AppCompatTextView txtColorTitle;

  @NonNull
  public final AppCompatTextView txtSave;

  public FileMultiColorEditBottomViewBinding(@NonNull View rootView,
      @NonNull CommonRVIndicator indicator, @NonNull RecyclerView rvColor,
      @NonNull AppCompatTextView txtColorTitle, @NonNull AppCompatTextView txtSave) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rvColor = rvColor;
    this.txtColorTitle = txtColorTitle;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FileMultiColorEditBottomViewBinding bind(@NonNull View rootView) {
    // The lookup order is indicator, rv_color, txt_color_title and then txt_save. When several
    // views are missing, this order decides which ID the exception names.
    int id;
    missingId: {
      id = R.id.indicator;
      // The generic result is cast to CommonRVIndicator on assignment, so a view of another class
      // under this ID throws ClassCastException rather than breaking to the error path.
      CommonRVIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.txt_color_title;
      AppCompatTextView txtColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtColorTitle == null) {
        break missingId;
      }

      id = R.id.txt_save;
      AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // rootView is passed unchanged because the field is a View, so no cast of the root can fail
      // here.
      return new FileMultiColorEditBottomViewBinding(rootView, indicator, rvColor, txtColorTitle,
          txtSave);
    }
    // id keeps the ID of the search that returned null and is resolved here to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
