/*
 * Shows a formatted gold price on a container background, with an icon and a background child that
 * each bind can hide.
 */
package ac.cloud.workbench.shop.detail.view

import ac.cloud.workbench.shop.R
import ac.cloud.workbench.shop.databinding.ShopVirtualGoldPriceViewBinding
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.price.formatPriceTrimmed
import shapes.GoldPriceDrawables

class ShopDetailVirtualGoldPriceView : ConstraintLayout {

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Runs before any bindPrice call; binding is lateinit with no initializer, so the value set
     * here stays.
     */
    init {
        initView()
    }

    lateinit var binding: ShopVirtualGoldPriceViewBinding
    /**
     * A null price or unit becomes an empty string before formatting. show toggles only the icon
     * and background children, while the container background set in initView stays.
     */
    fun bindPrice(price: String?, unit: String?, show: Boolean) {
        binding.price.text = formatPriceTrimmed(unit.orEmpty(), price.orEmpty())
        binding.icon.visibility = if (show) View.VISIBLE else View.GONE
        binding.background.visibility = if (show) View.VISIBLE else View.GONE
    }

    @SuppressLint("InflateParams")
    fun initView() {
        binding = ShopVirtualGoldPriceViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.shop_virtual_gold_price_view, this))
        binding.icon.background = GoldPriceDrawables.iconBackground()
        background = GoldPriceDrawables.containerBackground()
    }
}
