/*
 * Binds the file_start_print_params_item layout, exposing a switch, a title, a tips text and a
 * corner image beneath a ConstraintLayout root. inflate creates the view tree and hands its root
 * to bind, which casts the root first and then requires four children in turn. The container field
 * is not a separate child: bind fills it with the root itself, so container and rootView are the
 * same object for bindings made there.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileStartPrintParamsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind to the root view itself rather than found by id, making it a second name for
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SwitchCompat singleOpenSwitch;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatImageView cornerMark;

  public FileStartPrintParamsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SwitchCompat singleOpenSwitch,
      @NonNull TextView title, @NonNull AppCompatTextView tips,
      @NonNull AppCompatImageView cornerMark) {
    // Assignment order differs from the parameter list; this has no effect, since each final field
    // is written exactly once.
    this.rootView = rootView;
    this.cornerMark = cornerMark;
    this.container = container;
    this.singleOpenSwitch = singleOpenSwitch;
    this.title = title;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileStartPrintParamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileStartPrintParamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_start_print_params_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileStartPrintParamsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before a missing child can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.sw_single_open;
      SwitchCompat singleOpenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (singleOpenSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.corner_mark;
      AppCompatImageView cornerMark = ViewBindings.findChildViewById(rootView, id);
      if (cornerMark == null) {
        break missingId;
      }

      return new FileStartPrintParamsItemBinding((ConstraintLayout) rootView, container,
          singleOpenSwitch, title, tips, cornerMark);
    }
    // id holds the last id set before the break, for example R.id.txt_tips when only the tips view
    // is absent, and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
