/*
 * Holds references to the tab container, the MagicIndicator, the included toolbar and the
 * ViewPager2 of main_activity_printable_file. Inflating and binding an existing root both end in
 * bind, which checks the four ids in order, wraps the toolbar include and builds the object. This
 * class only exposes the indicator and the pager and does not link them to each other.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MainActivityPrintableFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id layout_tab. It is a second ConstraintLayout besides rootView, so the two fields
   * must not be swapped.
   */
  @NonNull
  public final ConstraintLayout layoutTab;

  /**
   * The view under magic_indicator must be this class or a subclass, otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Backed by id view_pager and typed as ViewPager2, so whatever adapter a caller attaches must
   * suit ViewPager2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public MainActivityPrintableFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTab, @NonNull MagicIndicator magicIndicator,
      @NonNull CommonToolbarBinding toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPrintableFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPrintableFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand, so bind gets the layout root rather than parent. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.main_activity_printable_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPrintableFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, with
    // both magic_indicator and view_pager absent, only magic_indicator is named.
    missingId: {
      id = R.id.layout_tab;
      ConstraintLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainActivityPrintableFileBinding((ConstraintLayout) rootView, layoutTab,
          magicIndicator, binding_toolbar, viewPager);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
