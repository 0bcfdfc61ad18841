/*
 * Wraps an inflated printer file-manager popup as typed fields: a RelativeLayout root with a
 * dismiss icon, a top image, a plain View named line, a MagicIndicator and a ViewPager2. Both
 * inflate overloads inflate the layout resource and pass the tree to bind. bind resolves the five
 * children by id and throws naming the first absent one. Callers use the public fields, or getRoot
 * to show the tree.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MainLayoutPrinterFileManagerPopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView dismiss;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatImageView top;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The signature takes top before line, unlike the field order, so positional arguments must
   * follow it.
   */
  public MainLayoutPrinterFileManagerPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView dismiss, @NonNull AppCompatImageView top,
      @NonNull View line, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.top = top;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutPrinterFileManagerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutPrinterFileManagerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens just
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.main_layout_printer_file_manager_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutPrinterFileManagerPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block past the return. If iv_top and line are both
    // absent, id holds iv_top, the second lookup, when the throw runs.
    missingId: {
      id = R.id.iv_dismiss;
      AppCompatImageView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as plain View, so any widget type in the layout with this id satisfies the
      // lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; arguments follow the constructor
      // order, with top before line.
      return new MainLayoutPrinterFileManagerPopupBinding((RelativeLayout) rootView, dismiss, top,
          line, magicIndicator, viewPager);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
