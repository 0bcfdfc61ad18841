/*
 * Gives typed access to the main_activity_printer_statistics layout: a LinearLayout root holding a
 * back image, a MagicIndicator and a ViewPager2. Inflate creates the view tree and hands it to
 * bind. Bind collects the three required children and wraps them in an immutable holder, or throws
 * if any is absent.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MainActivityPrinterStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public MainActivityPrinterStatisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPrinterStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPrinterStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be built for that parent, while false keeps
    // the returned view as the layout root.
    View root = inflater.inflate(R.layout.main_activity_printer_statistics, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPrinterStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in order: back_image, then magic_indicator, then view_pager. If
      // several are missing, only the first one in that order is reported.
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic lookup is cast to ViewPager2 at assignment, so a view of another class under
      // this id throws ClassCastException instead of leaving the block.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so bind on a view that is not a LinearLayout throws
      // ClassCastException even when every child is found.
      return new MainActivityPrinterStatisticsBinding((LinearLayout) rootView, backImage, magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
