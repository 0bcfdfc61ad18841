package shapes

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import dimen.DimenUtils
import drawable.ShapeType
import drawable.createGradientDrawable

/**
 * Shapes of the shop's gold-coin price (ShopDetailVirtualGoldPriceView): a gold disc behind the
 * coin icon and a pale gold pill behind icon and price.
 */
object GoldPriceDrawables {

    fun iconBackground(): GradientDrawable = createGradientDrawable(ShapeType.OVAL) {
        setSolidColor(Color.parseColor("#FFC53D"))
    }

    fun containerBackground(): GradientDrawable = createGradientDrawable {
        setSolidColor(Color.parseColor("#FFF7E6"))
        setCornerRadius(DimenUtils.dp(8f))
    }
}
