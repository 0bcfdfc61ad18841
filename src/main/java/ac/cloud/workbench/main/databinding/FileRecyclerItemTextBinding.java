/*
 * Binds the file_recycler_item_text layout to typed fields: a LinearLayout root holding a
 * RecyclerView and a TextView. inflate creates the view tree and hands it to bind, which looks up
 * each child once and fails fast if any is missing.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileRecyclerItemTextBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final TextView textView;

  public FileRecyclerItemTextBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView colorRecycler, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.colorRecycler = colorRecycler;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FileRecyclerItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileRecyclerItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind
    // expects. Parent only supplies layout params, and addView below attaches the view when asked,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.file_recycler_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileRecyclerItemTextBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so a break out of missingId lets the exception name the view
    // that was absent, for example rv_color.
    int id;
    missingId: {
      id = R.id.rv_color;
      RecyclerView colorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorRecycler == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FileRecyclerItemTextBinding((LinearLayout) rootView, colorRecycler, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
