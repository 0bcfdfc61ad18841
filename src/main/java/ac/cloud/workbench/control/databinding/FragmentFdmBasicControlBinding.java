/*
 * Holds typed references to the views of the fragment_fdm_basic_control layout: the temperature
 * cards, fan rows, light rows, offline warning and skeleton overlay. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up each required id under that root,
 * wraps included sub-layouts in their own binding types, and passes everything to the constructor.
 * The resulting object exposes only final fields, so it stays tied to that one inflated view tree.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.common.databinding.CommonPrinterOfflineWarnBinding;
import ac.cloud.uikit.skeleton.SkeletonOverlayView;
import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFdmBasicControlBinding implements ViewBinding {

    /**
     * The same object bind received, cast to LinearLayout; every other field points into the tree
     * under it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final SkeletonOverlayView skeletonOverlay;

    /**
     * Wraps the view found under the id printer_state, whose spelling differs from this field's
     * name.
     */
    @NonNull
    public final CommonPrinterOfflineWarnBinding printerState;

    /**
     * The nozzle and hot bed cards share ItemFdmBasicTemperatureCardBinding, so only the id each
     * was bound from tells them apart.
     */
    @NonNull
    public final ItemFdmBasicTemperatureCardBinding nozzleTemperatureCard;

    @NonNull
    public final ItemFdmBasicTemperatureCardBinding hotBedTemperatureCard;

    @NonNull
    public final ItemFdmBasicChamberTemperatureCardBinding chamberTemperatureCard;

    @NonNull
    public final LinearLayout fanCard;

    /**
     * The three fan rows share one binding type, as do the three light rows below; when editing
     * bind, keep each field matched to its own id.
     */
    @NonNull
    public final ItemFdmBasicFanRowBinding modelFanRow;

    @NonNull
    public final ItemFdmBasicFanRowBinding boxFanRow;

    @NonNull
    public final ItemFdmBasicFanRowBinding auxiliaryFanRow;

    @NonNull
    public final LinearLayout lightCard;

    @NonNull
    public final ItemFdmBasicLightRowBinding cameraLightRow;

    @NonNull
    public final ItemFdmBasicLightRowBinding nozzleLightRow;

    @NonNull
    public final ItemFdmBasicLightRowBinding boxLightRow;

    /**
     * Parameters follow the alphabetical order of their ids, not the field order. Several
     * parameters share a type, so swapping two of them at a call site still compiles but binds the
     * wrong row or card.
     */
    public FragmentFdmBasicControlBinding(
        @NonNull LinearLayout rootView,
        @NonNull ItemFdmBasicFanRowBinding auxiliaryFanRow,
        @NonNull ItemFdmBasicFanRowBinding boxFanRow,
        @NonNull ItemFdmBasicLightRowBinding boxLightRow,
        @NonNull ItemFdmBasicLightRowBinding cameraLightRow,
        @NonNull ItemFdmBasicChamberTemperatureCardBinding chamberTemperatureCard,
        @NonNull LinearLayout contentContainer,
        @NonNull LinearLayout fanCard,
        @NonNull ItemFdmBasicTemperatureCardBinding hotBedTemperatureCard,
        @NonNull LinearLayout lightCard,
        @NonNull ItemFdmBasicFanRowBinding modelFanRow,
        @NonNull ItemFdmBasicLightRowBinding nozzleLightRow,
        @NonNull ItemFdmBasicTemperatureCardBinding nozzleTemperatureCard,
        @NonNull CommonPrinterOfflineWarnBinding printerState,
        @NonNull SkeletonOverlayView skeletonOverlay) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.skeletonOverlay = skeletonOverlay;
        this.printerState = printerState;
        this.nozzleTemperatureCard = nozzleTemperatureCard;
        this.hotBedTemperatureCard = hotBedTemperatureCard;
        this.chamberTemperatureCard = chamberTemperatureCard;
        this.fanCard = fanCard;
        this.modelFanRow = modelFanRow;
        this.boxFanRow = boxFanRow;
        this.auxiliaryFanRow = auxiliaryFanRow;
        this.lightCard = lightCard;
        this.cameraLightRow = cameraLightRow;
        this.nozzleLightRow = nozzleLightRow;
        this.boxLightRow = boxLightRow;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFdmBasicControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFdmBasicControlBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // false is always passed here, so inflate returns the layout's own root rather than
        // parent, which is the view bind must receive. A non-null parent still supplies the root's
        // layout params.
        View root = inflater.inflate(R.layout.fragment_fdm_basic_control, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        // bind runs after the optional add, so a missing id throws while the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentFdmBasicControlBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // Ids are checked in alphabetical order. For example, if auxiliaryFanRow exists but
            // boxFanRow does not, id holds R.id.boxFanRow at the break and none of the later views
            // are looked up.
            id = R.id.auxiliaryFanRow;
            View auxiliaryFanRowView = ViewBindings.findChildViewById(rootView, id);
            if (auxiliaryFanRowView == null) {
                break missingId;
            }
            // Each included row is wrapped only after its view is found, so the nested bind is
            // never called with null.
            ItemFdmBasicFanRowBinding auxiliaryFanRow = ItemFdmBasicFanRowBinding.bind(auxiliaryFanRowView);

            id = R.id.boxFanRow;
            View boxFanRowView = ViewBindings.findChildViewById(rootView, id);
            if (boxFanRowView == null) {
                break missingId;
            }
            ItemFdmBasicFanRowBinding boxFanRow = ItemFdmBasicFanRowBinding.bind(boxFanRowView);

            id = R.id.boxLightRow;
            View boxLightRowView = ViewBindings.findChildViewById(rootView, id);
            if (boxLightRowView == null) {
                break missingId;
            }
            ItemFdmBasicLightRowBinding boxLightRow = ItemFdmBasicLightRowBinding.bind(boxLightRowView);

            id = R.id.cameraLightRow;
            View cameraLightRowView = ViewBindings.findChildViewById(rootView, id);
            if (cameraLightRowView == null) {
                break missingId;
            }
            ItemFdmBasicLightRowBinding cameraLightRow = ItemFdmBasicLightRowBinding.bind(cameraLightRowView);

            id = R.id.chamberTemperatureCard;
            View chamberTemperatureCardView = ViewBindings.findChildViewById(rootView, id);
            if (chamberTemperatureCardView == null) {
                break missingId;
            }
            ItemFdmBasicChamberTemperatureCardBinding chamberTemperatureCard =
                ItemFdmBasicChamberTemperatureCardBinding.bind(chamberTemperatureCardView);

            id = R.id.contentContainer;
            // Plain containers are cast straight to LinearLayout; a view of another type under
            // this id throws ClassCastException rather than the missing-view error.
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.fanCard;
            LinearLayout fanCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fanCard == null) {
                break missingId;
            }

            id = R.id.hotBedTemperatureCard;
            View hotBedTemperatureCardView = ViewBindings.findChildViewById(rootView, id);
            if (hotBedTemperatureCardView == null) {
                break missingId;
            }
            ItemFdmBasicTemperatureCardBinding hotBedTemperatureCard =
                ItemFdmBasicTemperatureCardBinding.bind(hotBedTemperatureCardView);

            id = R.id.lightCard;
            LinearLayout lightCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lightCard == null) {
                break missingId;
            }

            id = R.id.modelFanRow;
            View modelFanRowView = ViewBindings.findChildViewById(rootView, id);
            if (modelFanRowView == null) {
                break missingId;
            }
            ItemFdmBasicFanRowBinding modelFanRow = ItemFdmBasicFanRowBinding.bind(modelFanRowView);

            id = R.id.nozzleLightRow;
            View nozzleLightRowView = ViewBindings.findChildViewById(rootView, id);
            if (nozzleLightRowView == null) {
                break missingId;
            }
            ItemFdmBasicLightRowBinding nozzleLightRow = ItemFdmBasicLightRowBinding.bind(nozzleLightRowView);

            id = R.id.nozzleTemperatureCard;
            View nozzleTemperatureCardView = ViewBindings.findChildViewById(rootView, id);
            if (nozzleTemperatureCardView == null) {
                break missingId;
            }
            ItemFdmBasicTemperatureCardBinding nozzleTemperatureCard =
                ItemFdmBasicTemperatureCardBinding.bind(nozzleTemperatureCardView);

            id = R.id.printer_state;
            View printerStateView = ViewBindings.findChildViewById(rootView, id);
            if (printerStateView == null) {
                break missingId;
            }
            CommonPrinterOfflineWarnBinding printerState = CommonPrinterOfflineWarnBinding.bind(printerStateView);

            id = R.id.skeletonOverlay;
            SkeletonOverlayView skeletonOverlay = (SkeletonOverlayView) ViewBindings.findChildViewById(rootView, id);
            if (skeletonOverlay == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. rootView itself is cast to
            // LinearLayout, so bind throws ClassCastException when handed a root of another type.
            return new FragmentFdmBasicControlBinding((LinearLayout) rootView, auxiliaryFanRow, boxFanRow,
                boxLightRow, cameraLightRow, chamberTemperatureCard,
                contentContainer, fanCard, hotBedTemperatureCard, lightCard,
                modelFanRow, nozzleLightRow, nozzleTemperatureCard,
                printerState, skeletonOverlay);
        }
        // Reached only through a break, with id still holding the failed lookup's id;
        // getResourceName turns it into the full package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // A layout that drops or renames a required id therefore fails on the first bind with that
        // name, not later when the field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
