/*
 * Binds the main_printable_file_list_item layout to two TextViews under a RelativeLayout root.
 * inflate builds the tree and calls bind, which finds both views or throws naming the missing one.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPrintableFileListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView sendPrint;

  public MainPrintableFileListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fileName, @NonNull TextView sendPrint) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.sendPrint = sendPrint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPrintableFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPrintableFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, when requested, is the addView on
    // the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.main_printable_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPrintableFileListItemBinding bind(@NonNull View rootView) {
    int id;
    // file_name is checked before send_print, so if both are missing the exception names
    // file_name.
    missingId: {
      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.send_print;
      TextView sendPrint = ViewBindings.findChildViewById(rootView, id);
      if (sendPrint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new MainPrintableFileListItemBinding((RelativeLayout) rootView, fileName, sendPrint);
    }
    // Looks up the readable resource name for whichever id failed, so the thrown message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
