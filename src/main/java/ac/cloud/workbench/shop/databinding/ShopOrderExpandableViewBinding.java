/*
 * Holds typed references to an order's expandable product section, a product container and a
 * "more" text view. It looks them up inside a view the caller has already inflated, because there
 * is no inflate method here.
 */
package ac.cloud.workbench.shop.databinding;

import ac.cloud.workbench.shop.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @Description: 订单展开
 */
public final class ShopOrderExpandableViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout productContainer;

    @NonNull
    public final AppCompatTextView productMore;

    public ShopOrderExpandableViewBinding(@NonNull View rootView, @NonNull LinearLayout productContainer, @NonNull AppCompatTextView productMore) {
        this.rootView = rootView;
        this.productContainer = productContainer;
        this.productMore = productMore;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopOrderExpandableViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error code, with id still
        // holding the resource id that was not found.
        missingId: {
            id = R.id.shop_order_product_container;
            LinearLayout productContainer = ViewBindings.findChildViewById(rootView, id);
            if (productContainer == null) {
                break missingId;
            }

            id = R.id.shop_order_product_more;
            AppCompatTextView productMore = ViewBindings.findChildViewById(rootView, id);
            if (productMore == null) {
                break missingId;
            }

            return new ShopOrderExpandableViewBinding(rootView, productContainer, productMore);
        }
        // getResourceName turns the missing id into its full resource name for the message. For
        // example, the name ends in shop_order_product_more when only the second lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
