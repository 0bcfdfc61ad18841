/*
 * Collects the views of the main_fragment_search_model_i18n layout, a FrameLayout root with
 * thirteen required descendants, into one object of typed fields. A caller obtains the object
 * through either inflate overload, both of which inflate the layout and delegate to bind, or calls
 * bind directly on a view it already has. bind resolves the descendants one at a time in a fixed
 * order, and the first absent id ends the process with an exception naming it. Only when all
 * thirteen are found does the constructor run and store them together with the root.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Once bind has built an instance, every field is non-null and fixed for its lifetime. The public
 * constructor accepts whatever it is given, because the null checks happen only in bind.
 */
public final class MainFragmentSearchModelI18nBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Each of the thirteen child fields comes from its own findViewById call under the root. The
     * root itself is kept only in rootView.
     */
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final ConstraintLayout constContent;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppCompatImageView ivSearchIcon;

    @NonNull
    public final AppCompatImageView ivSearchIconInline;

    @NonNull
    public final LinearLayout llGlobal;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvSearch;

    @NonNull
    public final AppCompatTextView tvTotalNum;

    @NonNull
    public final ViewPager2 viewpager2;

    public MainFragmentSearchModelI18nBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ChipGroup chipGroup,
            @NonNull ConstraintLayout constContent,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull AppCompatImageView ivSearchIcon,
            @NonNull AppCompatImageView ivSearchIconInline, @NonNull LinearLayout llGlobal,
            @NonNull LinearLayout llTop, @NonNull MagicIndicator magicIndicator,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvSearch,
            @NonNull AppCompatTextView tvTotalNum, @NonNull ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.chipGroup = chipGroup;
        this.constContent = constContent;
        this.coordinatorLayout = coordinatorLayout;
        this.ivSearchIcon = ivSearchIcon;
        this.ivSearchIconInline = ivSearchIconInline;
        this.llGlobal = llGlobal;
        this.llTop = llTop;
        this.magicIndicator = magicIndicator;
        this.title = title;
        this.tvSearch = tvSearch;
        this.tvTotalNum = tvTotalNum;
        this.viewpager2 = viewpager2;
    }

    /**
     * The return type narrows ViewBinding's View to FrameLayout, so callers get the concrete root
     * type without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainFragmentSearchModelI18nBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without container layout params; the caller decides where
        // to add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainFragmentSearchModelI18nBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view by hand keeps the returned value as the layout
        // root instead of parent, which bind requires. Passing parent still shapes the root's
        // layout params. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.main_fragment_search_model_i18n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainFragmentSearchModelI18nBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // A break from any step lands after this block, skipping the constructor. Reaching the
        // code after the block therefore always means one view was missing.
        missingId: {
            // The lookups run in this fixed order, and only the first missing id is reported. If
            // appbar and title were both absent, the message would name only appbar.
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.chip_group;
            ChipGroup chipGroup = rootView.findViewById(id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.const_content;
            ConstraintLayout constContent = rootView.findViewById(id);
            if (constContent == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            // iv_search_icon and iv_search_icon_inline are two separate ids, and both must be
            // present for the binding to succeed.
            id = R.id.iv_search_icon;
            AppCompatImageView ivSearchIcon = rootView.findViewById(id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.iv_search_icon_inline;
            AppCompatImageView ivSearchIconInline = rootView.findViewById(id);
            if (ivSearchIconInline == null) {
                break missingId;
            }

            id = R.id.ll_global;
            LinearLayout llGlobal = rootView.findViewById(id);
            if (llGlobal == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_search;
            AppCompatTextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_total_num;
            AppCompatTextView tvTotalNum = rootView.findViewById(id);
            if (tvTotalNum == null) {
                break missingId;
            }

            id = R.id.viewpager2;
            ViewPager2 viewpager2 = rootView.findViewById(id);
            if (viewpager2 == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all thirteen lookups pass, so a root of another
            // type throws ClassCastException only when the children all exist.
            return new MainFragmentSearchModelI18nBinding((FrameLayout) rootView, appbar, chipGroup,
                    constContent, coordinatorLayout, ivSearchIcon, ivSearchIconInline, llGlobal,
                    llTop, magicIndicator, title, tvSearch, tvTotalNum, viewpager2);
        }
        // id still holds the value from the failed step. For example, if viewpager2 alone is
        // missing, twelve lookups succeed first and the message ends with a name of the form
        // package:id/viewpager2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
