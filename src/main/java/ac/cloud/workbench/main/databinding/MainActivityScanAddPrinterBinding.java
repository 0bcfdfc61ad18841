/*
 * Binds the scan-to-add-printer layout to typed references: a banner pager, a step list, a confirm
 * button, containers, texts and a nested toolbar binding. bind looks up each required view in a
 * fixed order and throws a NullPointerException naming the first one missing. inflate loads the
 * layout and delegates to bind. rootLayout and rootView end up as the same ConstraintLayout
 * object, exposed under two names.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;

public final class MainActivityScanAddPrinterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Always the same object as rootView; bind fills it from the root itself, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView other;

  @NonNull
  public final RecyclerView rcyStep;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each argument unchecked; the non-null guarantees come from bind.
   */
  public MainActivityScanAddPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull AppCompatButton btConfirm,
      @NonNull ConstraintLayout ctlContent, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView other, @NonNull RecyclerView rcyStep,
      @NonNull NestedScrollView scrollView, @NonNull TextView title,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.btConfirm = btConfirm;
    this.ctlContent = ctlContent;
    this.layoutBottom = layoutBottom;
    this.rootLayout = rootLayout;
    this.other = other;
    this.rcyStep = rcyStep;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityScanAddPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityScanAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the layout root is returned. Any parent serves only to
    // build layout params before the optional addView.
    View root = inflater.inflate(R.layout.main_activity_scan_add_printer, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityScanAddPrinterBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw below, with id still holding the ID whose
    // lookup failed.
    missingId: {
      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ctl_content;
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // No lookup happens here, so id stays at R.id.layoutBottom. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.rcy_step;
      RecyclerView rcyStep = ViewBindings.findChildViewById(rootView, id);
      if (rcyStep == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is taken as a plain View and passed to CommonToolbarBinding.bind to build the
      // nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, so this field and rootLayout refer to one view.
      return new MainActivityScanAddPrinterBinding((ConstraintLayout) rootView,
          bannerViewPager, btConfirm, ctlContent, layoutBottom, rootLayout, other, rcyStep,
          scrollView, title, binding_toolbar, tvTitle);
    }
    // Example: if rcy_step is absent, the break leaves id at R.id.rcy_step and the message reports
    // that name. scrollView, title, toolbar and tv_title are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
