/*
 * Binds the main_activity_model_designer_list layout, whose root is a LinearLayout, to typed
 * fields for its MagicIndicator, the shared toolbar and a ViewPager2. inflate creates the view
 * tree and passes its root to bind, which looks up each child by ID and throws if one is absent.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MainActivityModelDesignerListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Holds the same object as rootView, since bind fills both from the single root it receives,
     * cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CommonToolbarBinding toolbarBinding;

    @NonNull
    public final ViewPager2 vpDesigner;

    public MainActivityModelDesignerListBinding(@NonNull LinearLayout rootView,
            @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout rootLayout,
            @NonNull CommonToolbarBinding toolbarBinding, @NonNull ViewPager2 vpDesigner) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
        this.vpDesigner = vpDesigner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityModelDesignerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root by hand when attachToParent is true, so bind always
     * receives the layout's own root; parent must be non-null in that case.
     */
    @NonNull
    public static MainActivityModelDesignerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_activity_model_designer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityModelDesignerListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // The root view itself fills rootLayout instead of being looked up, because
            // ViewBindings.findChildViewById only searches descendants. A root that is not a
            // LinearLayout fails here with ClassCastException, before the toolbar and pager
            // lookups run.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            CommonToolbarBinding toolbarBinding = CommonToolbarBinding.bind(toolbar);

            id = R.id.vp_designer;
            ViewPager2 vpDesigner = ViewBindings.findChildViewById(rootView, id);
            if (vpDesigner == null) {
                break missingId;
            }

            return new MainActivityModelDesignerListBinding((LinearLayout) rootView, magicIndicator,
                    rootLayout, toolbarBinding, vpDesigner);
        }
        // id holds the lookup that failed, e.g. vp_designer when only the pager is absent, and its
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
