/*
 * Gives typed access to the fragment_fdm_intelligent_assist layout. It holds two cards, each with
 * an icon, title and arrow; two printing-assist groups split by a separator; six switch rows; a
 * scrolling content container; a skeleton overlay; and an empty-state block. Callers start at an
 * inflate overload, which inflates the layout without attaching and passes the root to bind. bind
 * resolves all twenty-one ids in alphabetical order and wraps the switch rows and the empty state
 * in their own binding types. It stops at the first absent id by throwing with that id's resource
 * name. The finished object holds only final references into that single view tree.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.uikit.databinding.CommonLayoutEmptyStateBinding;
import ac.cloud.uikit.skeleton.SkeletonOverlayView;
import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFdmIntelligentAssistBinding implements ViewBinding {

    /**
     * The same object bind received, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Card container for the aiDetection views. Its icon, title and arrow are separate fields,
     * each looked up from the root by its own id rather than through this card.
     */
    @NonNull
    public final LinearLayout aiDetectionCard;

    @NonNull
    public final ImageView aiDetectionIcon;

    @NonNull
    public final TextView aiDetectionTitle;

    @NonNull
    public final ImageView aiDetectionArrow;

    @NonNull
    public final LinearLayout calibrationCard;

    @NonNull
    public final ImageView calibrationIcon;

    @NonNull
    public final TextView calibrationTitle;

    @NonNull
    public final ImageView calibrationArrow;

    /**
     * The two groups are distinct LinearLayout fields with mSeparator between them; bind requires
     * all three to exist in the layout.
     */
    @NonNull
    public final LinearLayout printingAssistPrimaryGroup;

    @NonNull
    public final LinearLayout printingAssistSecondaryGroup;

    /**
     * Typed as plain View, so bind applies no cast and accepts any view type under mSeparator.
     */
    @NonNull
    public final View mSeparator;

    /**
     * The six switch rows share ItemIntelligentAssistSwitchBinding, so only the id each was bound
     * from distinguishes them; a swapped id in bind would silently cross two switches.
     */
    @NonNull
    public final ItemIntelligentAssistSwitchBinding cloggingLayout;

    @NonNull
    public final ItemIntelligentAssistSwitchBinding autoRefillLayout;

    @NonNull
    public final ItemIntelligentAssistSwitchBinding filamentOutageLayout;

    @NonNull
    public final ItemIntelligentAssistSwitchBinding beltDetectionLayout;

    @NonNull
    public final ItemIntelligentAssistSwitchBinding remainingAmountLayout;

    @NonNull
    public final ItemIntelligentAssistSwitchBinding stepLossDetectionLayout;

    @NonNull
    public final LinearLayout contentContainer;

    /**
     * contentScrollView and contentContainer are looked up independently from the root, so neither
     * one is reached through the other.
     */
    @NonNull
    public final NestedScrollView contentScrollView;

    /**
     * A SkeletonOverlayView found by a direct cast rather than wrapped; any other view type under
     * this id throws ClassCastException.
     */
    @NonNull
    public final SkeletonOverlayView skeletonOverlay;

    /**
     * Wraps the view found under emptyStateLayout in CommonLayoutEmptyStateBinding from the uikit
     * package, so its inner views are reached through that object.
     */
    @NonNull
    public final CommonLayoutEmptyStateBinding emptyStateLayout;

    /**
     * After rootView, parameters are sorted alphabetically by id, unlike the field order. Six
     * same-typed switch bindings and several ImageView and TextView pairs mean a misordered call
     * still compiles.
     */
    public FragmentFdmIntelligentAssistBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView aiDetectionArrow,
        @NonNull LinearLayout aiDetectionCard,
        @NonNull ImageView aiDetectionIcon,
        @NonNull TextView aiDetectionTitle,
        @NonNull ItemIntelligentAssistSwitchBinding autoRefillLayout,
        @NonNull ItemIntelligentAssistSwitchBinding beltDetectionLayout,
        @NonNull ImageView calibrationArrow,
        @NonNull LinearLayout calibrationCard,
        @NonNull ImageView calibrationIcon,
        @NonNull TextView calibrationTitle,
        @NonNull ItemIntelligentAssistSwitchBinding cloggingLayout,
        @NonNull LinearLayout contentContainer,
        @NonNull NestedScrollView contentScrollView,
        @NonNull CommonLayoutEmptyStateBinding emptyStateLayout,
        @NonNull ItemIntelligentAssistSwitchBinding filamentOutageLayout,
        @NonNull View mSeparator,
        @NonNull LinearLayout printingAssistPrimaryGroup,
        @NonNull LinearLayout printingAssistSecondaryGroup,
        @NonNull ItemIntelligentAssistSwitchBinding remainingAmountLayout,
        @NonNull SkeletonOverlayView skeletonOverlay,
        @NonNull ItemIntelligentAssistSwitchBinding stepLossDetectionLayout) {
        // Each field is assigned exactly once here; because all are final, a binding cannot later
        // be repointed at a different view.
        this.rootView = rootView;
        this.aiDetectionCard = aiDetectionCard;
        this.aiDetectionIcon = aiDetectionIcon;
        this.aiDetectionTitle = aiDetectionTitle;
        this.aiDetectionArrow = aiDetectionArrow;
        this.calibrationCard = calibrationCard;
        this.calibrationIcon = calibrationIcon;
        this.calibrationTitle = calibrationTitle;
        this.calibrationArrow = calibrationArrow;
        this.printingAssistPrimaryGroup = printingAssistPrimaryGroup;
        this.printingAssistSecondaryGroup = printingAssistSecondaryGroup;
        this.mSeparator = mSeparator;
        this.cloggingLayout = cloggingLayout;
        this.autoRefillLayout = autoRefillLayout;
        this.filamentOutageLayout = filamentOutageLayout;
        this.beltDetectionLayout = beltDetectionLayout;
        this.remainingAmountLayout = remainingAmountLayout;
        this.stepLossDetectionLayout = stepLossDetectionLayout;
        this.contentContainer = contentContainer;
        this.contentScrollView = contentScrollView;
        this.skeletonOverlay = skeletonOverlay;
        this.emptyStateLayout = emptyStateLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFdmIntelligentAssistBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFdmIntelligentAssistBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed, so inflate returns the layout's own root rather than parent,
        // which is the view bind must receive.
        View root = inflater.inflate(
                R.layout.fragment_fdm_intelligent_assist,
                parent,
                false
        );
        if (attachToParent) {
            // A null parent with attachToParent true fails here, before any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFdmIntelligentAssistBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // Example: if calibrationCard is absent, the seven lookups before it succeed, from the
            // four aiDetection views through calibrationArrow. id then holds R.id.calibrationCard
            // when the break exits.
            id = R.id.aiDetectionArrow;
            ImageView aiDetectionArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (aiDetectionArrow == null) {
                break missingId;
            }

            id = R.id.aiDetectionCard;
            LinearLayout aiDetectionCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (aiDetectionCard == null) {
                break missingId;
            }

            id = R.id.aiDetectionIcon;
            ImageView aiDetectionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (aiDetectionIcon == null) {
                break missingId;
            }

            id = R.id.aiDetectionTitle;
            TextView aiDetectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aiDetectionTitle == null) {
                break missingId;
            }

            id = R.id.autoRefillLayout;
            // Included layouts are found as plain Views and then wrapped, so the wrapper's own
            // bind runs only on a non-null view.
            View autoRefillLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (autoRefillLayoutView == null) {
                break missingId;
            }
            ItemIntelligentAssistSwitchBinding autoRefillLayout =
                ItemIntelligentAssistSwitchBinding.bind(autoRefillLayoutView);

            id = R.id.beltDetectionLayout;
            View beltDetectionLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (beltDetectionLayoutView == null) {
                break missingId;
            }
            ItemIntelligentAssistSwitchBinding beltDetectionLayout =
                ItemIntelligentAssistSwitchBinding.bind(beltDetectionLayoutView);

            id = R.id.calibrationArrow;
            ImageView calibrationArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (calibrationArrow == null) {
                break missingId;
            }

            id = R.id.calibrationCard;
            LinearLayout calibrationCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (calibrationCard == null) {
                break missingId;
            }

            id = R.id.calibrationIcon;
            ImageView calibrationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (calibrationIcon == null) {
                break missingId;
            }

            id = R.id.calibrationTitle;
            TextView calibrationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (calibrationTitle == null) {
                break missingId;
            }

            id = R.id.cloggingLayout;
            View cloggingLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (cloggingLayoutView == null) {
                break missingId;
            }
            ItemIntelligentAssistSwitchBinding cloggingLayout =
                ItemIntelligentAssistSwitchBinding.bind(cloggingLayoutView);

            id = R.id.contentContainer;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.contentScrollView;
            // A view under contentScrollView that is not a NestedScrollView throws
            // ClassCastException, not the missing-view error.
            NestedScrollView contentScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) {
                break missingId;
            }

            id = R.id.emptyStateLayout;
            View emptyStateLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateLayoutView == null) {
                break missingId;
            }
            CommonLayoutEmptyStateBinding emptyStateLayout = CommonLayoutEmptyStateBinding.bind(emptyStateLayoutView);

            id = R.id.filamentOutageLayout;
            View filamentOutageLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (filamentOutageLayoutView == null) {
                break missingId;
            }
            ItemIntelligentAssistSwitchBinding filamentOutageLayout =
                ItemIntelligentAssistSwitchBinding.bind(filamentOutageLayoutView);

            id = R.id.mSeparator;
            // Unlike the other lookups, the result is used uncast, so only absence can fail here.
            View mSeparator = ViewBindings.findChildViewById(rootView, id);
            if (mSeparator == null) {
                break missingId;
            }

            id = R.id.printingAssistPrimaryGroup;
            LinearLayout printingAssistPrimaryGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (printingAssistPrimaryGroup == null) {
                break missingId;
            }

            id = R.id.printingAssistSecondaryGroup;
            LinearLayout printingAssistSecondaryGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (printingAssistSecondaryGroup == null) {
                break missingId;
            }

            id = R.id.remainingAmountLayout;
            View remainingAmountLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (remainingAmountLayoutView == null) {
                break missingId;
            }
            ItemIntelligentAssistSwitchBinding remainingAmountLayout =
                ItemIntelligentAssistSwitchBinding.bind(remainingAmountLayoutView);

            id = R.id.skeletonOverlay;
            SkeletonOverlayView skeletonOverlay = (SkeletonOverlayView) ViewBindings.findChildViewById(rootView, id);
            if (skeletonOverlay == null) {
                break missingId;
            }

            id = R.id.stepLossDetectionLayout;
            // This is the last of the twenty-one lookups; once it passes, the return below runs.
            View stepLossDetectionLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (stepLossDetectionLayoutView == null) {
                break missingId;
            }
            ItemIntelligentAssistSwitchBinding stepLossDetectionLayout =
                ItemIntelligentAssistSwitchBinding.bind(stepLossDetectionLayoutView);

            // Arguments must match the constructor's alphabetical order. rootView is cast to
            // LinearLayout and throws ClassCastException for any other root.
            return new FragmentFdmIntelligentAssistBinding(
                (LinearLayout) rootView,
                aiDetectionArrow, aiDetectionCard, aiDetectionIcon, aiDetectionTitle,
                autoRefillLayout, beltDetectionLayout,
                calibrationArrow, calibrationCard, calibrationIcon, calibrationTitle,
                cloggingLayout, contentContainer, contentScrollView, emptyStateLayout,
                filamentOutageLayout, mSeparator,
                printingAssistPrimaryGroup, printingAssistSecondaryGroup,
                remainingAmountLayout, skeletonOverlay, stepLossDetectionLayout);
        }
        // Reached only through a break, with id naming the first absent view. Its full resource
        // name goes into the message so the missing layout entry can be located.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
