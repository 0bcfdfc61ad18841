/*
 * Binds a tool row layout: a RelativeLayout root with two TextViews (content and desc), an icon, a
 * View named line and a right-hand ImageView. inflate reads the layout and calls bind, which
 * resolves the five children by id in order and throws at the first one absent. It uses the same
 * child ids as MainPrinterDetailsItemBinding plus desc, but keeps no separate root field.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPrinterDetailsToolItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView right;

  public MainPrinterDetailsToolItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull TextView desc, @NonNull ImageView icon,
      @NonNull View line, @NonNull ImageView right) {
    this.rootView = rootView;
    this.content = content;
    this.desc = desc;
    this.icon = icon;
    this.line = line;
    this.right = right;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPrinterDetailsToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPrinterDetailsToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params. Attaching is a
    // separate addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_printer_details_tool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPrinterDetailsToolItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run content, desc, icon, line, right. Finding all but right leaves id at R.id.right
    // when the block is left.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root, and other root types throw
      // ClassCastException.
      return new MainPrinterDetailsToolItemBinding((RelativeLayout) rootView, content, desc, icon,
          line, right);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
