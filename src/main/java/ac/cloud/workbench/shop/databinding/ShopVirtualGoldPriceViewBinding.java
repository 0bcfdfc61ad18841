/*
 * Wraps an already inflated price view made of a background, an icon and a price text, giving
 * typed access to each. bind looks the three children up by id and throws NullPointerException
 * naming the first one it cannot find.
 */
package ac.cloud.workbench.shop.databinding;

import ac.cloud.workbench.shop.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @Description: 虚拟金币控件icon + price
 */
public final class ShopVirtualGoldPriceViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final View background;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView price;

    public ShopVirtualGoldPriceViewBinding(@NonNull View rootView, @NonNull View background, @NonNull AppCompatImageView icon, @NonNull TextView price) {
        this.rootView = rootView;
        this.background = background;
        this.icon = icon;
        this.price = price;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopVirtualGoldPriceViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits on the first missing child. id is set before each lookup, so it
        // always names the view that failed; for example, it names shop_detail_virtual_gold_ic
        // when the background exists but the icon does not.
        missingId: {
            id = R.id.shop_detail_virtual_gold_bg;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.shop_detail_virtual_gold_ic;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.shop_detail_virtual_gold_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // The root itself is kept as a plain View and is not cast.
            return new ShopVirtualGoldPriceViewBinding(rootView, background, icon, price);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
