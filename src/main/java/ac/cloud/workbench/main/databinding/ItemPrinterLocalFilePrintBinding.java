/*
 * Gives typed access to the item_printer_local_file_print layout: a ConstraintLayout root with a
 * RelativeLayout and four text views. The inflate overloads inflate that layout and pass the root
 * to bind. bind finds rl_print, tv_file_name, tv_print, tv_size and tv_time in that order. The
 * constructor runs only after all five are non-null, so every field of a returned instance is set.
 * A missing view ends bind with a NullPointerException whose message carries the resource name of
 * the first id that failed.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPrinterLocalFilePrintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout printLayout;

  @NonNull
  public final AppCompatTextView fileNameText;

  @NonNull
  public final TextView printText;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatTextView timeText;

  public ItemPrinterLocalFilePrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout printLayout, @NonNull AppCompatTextView fileNameText,
      @NonNull TextView printText, @NonNull AppCompatTextView sizeText,
      @NonNull AppCompatTextView timeText) {
    this.rootView = rootView;
    this.printLayout = printLayout;
    this.fileNameText = fileNameText;
    this.printText = printText;
    this.sizeText = sizeText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterLocalFilePrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which also means nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterLocalFilePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false. Attaching, if wanted, happens
    // through the addView below.
    View root = inflater.inflate(R.layout.item_printer_local_file_print, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterLocalFilePrintBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every search keeps it pointing at the view being looked for. Breaking out
    // of this block therefore reports the right one.
    missingId: {
      id = R.id.rl_print;
      RelativeLayout printLayout = ViewBindings.findChildViewById(rootView, id);
      if (printLayout == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView printText = ViewBindings.findChildViewById(rootView, id);
      if (printText == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's top
      // view has another type.
      return new ItemPrinterLocalFilePrintBinding((ConstraintLayout) rootView, printLayout,
          fileNameText, printText, sizeText, timeText);
    }
    // getResourceName maps the integer id back to its name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
