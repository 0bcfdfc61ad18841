/*
 * Holds typed references to the views of main_fragment_task: a tab container, a MagicIndicator, a
 * ViewPager2 and the toolbar, which is kept as a nested CommonToolbarBinding rather than a view.
 * The inflate methods inflate the layout and pass its root to bind, which resolves the children by
 * id in order and throws naming the first one missing. All fields are final and set once.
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

public final class MainFragmentTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * A nested binding whose root is the view with id toolbar; its own children are resolved by
   * CommonToolbarBinding.bind.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public MainFragmentTaskBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout layoutTab, @NonNull MagicIndicator magicIndicator,
      @NonNull CommonToolbarBinding toolbar, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.layoutTab = layoutTab;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainFragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root view itself is returned; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.main_fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it names the first missing view; the order is
    // layout_tab, magic_indicator, toolbar, view_pager.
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
      // Found as a plain View because it is handed whole to CommonToolbarBinding.bind; that nested
      // bind runs before view_pager is checked, so it runs even when view_pager turns out to be
      // missing.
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

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new MainFragmentTaskBinding((ConstraintLayout) rootView, layoutTab, magicIndicator,
          binding_toolbar, viewPager);
    }
    // getResourceName turns the int id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
