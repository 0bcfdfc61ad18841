/*
 * Binds a layout combining a tab indicator, a ViewPager2 and an included printer-state section,
 * exposing the last as its own nested binding rather than as a plain view. bind looks up the
 * indicator, then the included section's root, wraps that root with
 * CommonPrinterOfflineWarnBinding.bind, and finally finds the pager. A missing id at any of these
 * steps ends in the exception carrying its resource name.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonPrinterOfflineWarnBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MainFragmentPrintableFileMachineNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CommonPrinterOfflineWarnBinding printerState;

  @NonNull
  public final ViewPager2 viewPager;

  public MainFragmentPrintableFileMachineNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull CommonPrinterOfflineWarnBinding printerState,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.printerState = printerState;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentPrintableFileMachineNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPrintableFileMachineNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the inflated root because attachToRoot is false; attachToParent then adds it
    // to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.main_fragment_printable_file_machine_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPrintableFileMachineNewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.printer_state;
      // Fetched as a plain View and handed to the nested binding's bind, which resolves the
      // included layout's own children so callers reach them through printerState.
      View printerState = ViewBindings.findChildViewById(rootView, id);
      if (printerState == null) {
        break missingId;
      }
      // The nested bind runs before view_pager is checked, so anything it raises surfaces ahead of
      // a missing pager.
      CommonPrinterOfflineWarnBinding binding_printerState = CommonPrinterOfflineWarnBinding.bind(printerState);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainFragmentPrintableFileMachineNewBinding((RelativeLayout) rootView, magicIndicator,
          binding_printerState, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
