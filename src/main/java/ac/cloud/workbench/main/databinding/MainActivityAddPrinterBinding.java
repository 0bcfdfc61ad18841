/*
 * Binds the views of the main_activity_add_printer layout to typed final fields, including a
 * banner pager, a RecyclerView, a CheckBox and an included toolbar that gets its own
 * CommonToolbarBinding. inflate builds the tree and passes its root to bind, which checks nine ids
 * in a fixed order and stops at the first one not found. The root is cast to ConstraintLayout
 * twice, once for rootView and once for layout, so both fields refer to one object.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;

public final class MainActivityAddPrinterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final AppCompatTextView inputDeviceCn;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout llCnNum;

  @NonNull
  public final RecyclerView rcyStep;

  @NonNull
  public final CheckBox scanIcon;

  /**
   * Holds a nested binding rather than the raw view, so the toolbar's own children are reached
   * through its fields.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvStep;

  public MainActivityAddPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull AppCompatButton btConfirm,
      @NonNull ConstraintLayout ctlContent, @NonNull AppCompatTextView inputDeviceCn,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout llCnNum, @NonNull RecyclerView rcyStep,
      @NonNull CheckBox scanIcon, @NonNull CommonToolbarBinding toolbar,
      @NonNull AppCompatTextView tvStep) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.btConfirm = btConfirm;
    this.ctlContent = ctlContent;
    this.inputDeviceCn = inputDeviceCn;
    this.layout = layout;
    this.llCnNum = llCnNum;
    this.rcyStep = rcyStep;
    this.scanIcon = scanIcon;
    this.toolbar = toolbar;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityAddPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.main_activity_add_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAddPrinterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. id keeps
    // the id that failed, so a missing rcy_step reports that name even though five earlier lookups
    // succeeded.
    missingId: {
      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = (BannerViewPager) rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      AppCompatButton btConfirm = (AppCompatButton) rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ctl_content;
      ConstraintLayout ctlContent = (ConstraintLayout) rootView.findViewById(id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.input_device_cn;
      AppCompatTextView inputDeviceCn = (AppCompatTextView) rootView.findViewById(id);
      if (inputDeviceCn == null) {
        break missingId;
      }

      // No lookup: the root itself is used. This cast throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ll_cn_num;
      LinearLayout llCnNum = (LinearLayout) rootView.findViewById(id);
      if (llCnNum == null) {
        break missingId;
      }

      id = R.id.rcy_step;
      RecyclerView rcyStep = (RecyclerView) rootView.findViewById(id);
      if (rcyStep == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      CheckBox scanIcon = (CheckBox) rootView.findViewById(id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found and before tv_step is checked, so anything
      // CommonToolbarBinding.bind throws surfaces ahead of a missing tv_step.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_step;
      AppCompatTextView tvStep = (AppCompatTextView) rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      return new MainActivityAddPrinterBinding((ConstraintLayout) rootView, bannerViewPager,
          btConfirm, ctlContent, inputDeviceCn, layout, llCnNum, rcyStep, scanIcon,
          binding_toolbar, tvStep);
    }
    // getResourceName turns the int id into its package:type/name form, so the exception shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
