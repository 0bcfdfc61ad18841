/*
 * Top-level helpers that turn decimal price strings and epoch-millisecond timestamps into display
 * text, and test how much of an Android view is on screen. formatCurrency parses and rounds the
 * amount with BigDecimal, then formats it with a NumberFormat currency instance picked from a
 * currency symbol. formatPriceTrimmed builds on formatCurrency to drop a ".00" ending for dollars
 * only. The euro branch reads a cached "siteType" value on every call, so its output can change
 * while the app runs. The file also holds two shared top-level values: a lazily created
 * ViewModelStore and a mutable JSON string of sample orders.
 */
package app.price

import ac.cloud.common.utils.CacheUtil
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import androidx.lifecycle.ViewModelStore

/**
 * One ViewModelStore, created on first read and then returned to every caller; the default lazy
 * mode synchronizes that first read, so threads racing on it still get the same instance.
 */
val storeLazy by lazy { ViewModelStore() }
/**
 * A JSON array of orders in which money fields are decimal strings such as "29.00", and
 * orderCreateTime is epoch milliseconds as a string. Each line item repeats its own priceUnit. The
 * amounts have the text form that formatCurrency parses, and a timestamp converted to Long suits
 * formatDateTime. Being a var, the string can be replaced at runtime by any code that sees it.
 */
var sampleOrdersJson = """[
        {
            "id": "1735143209617268736",
            "orderStatus": 999,
            "payRemainingTime": null,
            "orderCreateTime": "1702525355669",
            "actualFee": "29.00",
            "actualProductPrice": "29.00",
            "productDiscount": "0.00",
            "postage": "0.00",
            "productInfoList": [
                {
                    "productId": "1691053269457686530",
                    "skuId": "742",
                    "skuImage": "https://assets.example/mall/en-pre/image/20230827/1695783146639446017.jpg",
                    "productName": " 3D Printing UV Sensitive Resin",
                    "specification": "Black 1KG",
                    "originalPrice": "29.00",
                    "actualFee": "29.00",
                    "num": 1,
                    "logisticsInfoList": null,
                    "ifAllSend": null,
                    "priceUnit": "$",
                    "virtualCurrencyReceive": "0.00",
                    "virtualCurrencyUse": "0.00",
                    "virtualCurrencyPriceUnit": "$",
                    "virtualCurrencyUseRate": "0.00",
                    "ifSameCurrency": true,
                    "refundInfoVoList": []
                },
{
                    "productId": "1691053269457686530",
                    "skuId": "742",
                    "skuImage": "https://assets.example/mall/en-pre/image/20230827/1695783146639446017.jpg",
                    "productName": " 3D Printing UV Sensitive Resin",
                    "specification": "Black 1KG",
                    "originalPrice": "29.00",
                    "actualFee": "29.00",
                    "num": 1,
                    "logisticsInfoList": null,
                    "ifAllSend": null,
                    "priceUnit": "$",
                    "virtualCurrencyReceive": "0.00",
                    "virtualCurrencyUse": "0.00",
                    "virtualCurrencyPriceUnit": "$",
                    "virtualCurrencyUseRate": "0.00",
                    "ifSameCurrency": true,
                    "refundInfoVoList": []
                },
{
                    "productId": "1691053269457686530",
                    "skuId": "742",
                    "skuImage": "https://assets.example/mall/en-pre/image/20230827/1695783146639446017.jpg",
                    "productName": " 3D Printing UV Sensitive Resin",
                    "specification": "Black 1KG",
                    "originalPrice": "29.00",
                    "actualFee": "29.00",
                    "num": 1,
                    "logisticsInfoList": null,
                    "ifAllSend": null,
                    "priceUnit": "$",
                    "virtualCurrencyReceive": "0.00",
                    "virtualCurrencyUse": "0.00",
                    "virtualCurrencyPriceUnit": "$",
                    "virtualCurrencyUseRate": "0.00",
                    "ifSameCurrency": true,
                    "refundInfoVoList": []
                }
            ],
            "priceUnit": "$"
        },
        {
            "id": "1734495676142395392",
            "orderStatus": 999,
            "payRemainingTime": null,
            "orderCreateTime": "1702370974230",
            "actualFee": "25.00",
            "actualProductPrice": "25.00",
            "productDiscount": "0.00",
            "postage": "0.00",
            "productInfoList": [
                {
                    "productId": "1696057464271642626",
                    "skuId": "774",
                    "skuImage": "https://assets.example/mall/en-pre/image/20230828/1696057876437127170.jpg",
                    "productName": "FEP Film for Photon M3 Premium 3D Printer",
                    "specification": "FEP Film for Photon M3 Premium 3D Printer 2 Pcs",
                    "originalPrice": "25.00",
                    "actualFee": "25.00",
                    "num": 1,
                    "logisticsInfoList": null,
                    "ifAllSend": null,
                    "priceUnit": "$",
                    "virtualCurrencyReceive": "0.00",
                    "virtualCurrencyUse": "0.00",
                    "virtualCurrencyPriceUnit": "$",
                    "virtualCurrencyUseRate": "0.00",
                    "ifSameCurrency": true,
                    "refundInfoVoList": []
                }
            ],
            "priceUnit": "$"
        },
        {
            "id": "1732665110241681408",
            "orderStatus": 999,
            "payRemainingTime": null,
            "orderCreateTime": "1701934530519",
            "actualFee": "25.00",
            "actualProductPrice": "25.00",
            "productDiscount": "0.00",
            "postage": "0.00",
            "productInfoList": [
                {
                    "productId": "1690905112232972290",
                    "skuId": "723",
                    "skuImage": "https://assets.example/mall/en-pre/image/20230827/1695738871885189121.jpg",
                    "productName": "[Multi-Bottle Deals]  PLA  Filament 1-5KG",
                    "specification": "Black 1KG",
                    "originalPrice": "25.00",
                    "actualFee": "25.00",
                    "num": 1,
                    "logisticsInfoList": null,
                    "ifAllSend": null,
                    "priceUnit": "$",
                    "virtualCurrencyReceive": "0.00",
                    "virtualCurrencyUse": "0.00",
                    "virtualCurrencyPriceUnit": "$",
                    "virtualCurrencyUseRate": "0.00",
                    "ifSameCurrency": true,
                    "refundInfoVoList": []
                }
            ],
            "priceUnit": "$"
        },
        {
            "id": "1732664704090447872",
            "orderStatus": 999,
            "payRemainingTime": null,
            "orderCreateTime": "1701934432659",
            "actualFee": "89.00",
            "actualProductPrice": "89.00",
            "productDiscount": "0.00",
            "postage": "0.00",
            "productInfoList": [
                {
                    "productId": "1703587800197419010",
                    "skuId": "1082",
                    "skuImage": "https://assets.example/mall/en-pre/image/20230918/1703586518532739074.jpg",
                    "productName": "Examplecorp Wash & Cure 3",
                    "specification": "Examplecorp Wash & Cure 3",
                    "originalPrice": "89.00",
                    "actualFee": "89.00",
                    "num": 1,
                    "logisticsInfoList": null,
                    "ifAllSend": null,
                    "priceUnit": "$",
                    "virtualCurrencyReceive": "0.00",
                    "virtualCurrencyUse": "0.00",
                    "virtualCurrencyPriceUnit": "$",
                    "virtualCurrencyUseRate": "0.00",
                    "ifSameCurrency": true,
                    "refundInfoVoList": []
                }
            ],
            "priceUnit": "$"
        },
        {
            "id": "1716747561043746816",
            "orderStatus": 999,
            "payRemainingTime": null,
            "orderCreateTime": "1698139503381",
            "actualFee": "29.00",
            "actualProductPrice": "29.00",
            "productDiscount": "0.00",
            "postage": "0.00",
            "productInfoList": [
                {
                    "productId": "1691053269457686530",
                    "skuId": "742",
                    "skuImage": "https://assets.example/mall/en-pre/image/20230827/1695783146639446017.jpg",
                    "productName": " Colored UV Resin ",
                    "specification": "Black 1KG",
                    "originalPrice": "29.00",
                    "actualFee": "29.00",
                    "num": 1,
                    "logisticsInfoList": null,
                    "ifAllSend": null,
                    "priceUnit": "$",
                    "virtualCurrencyReceive": "0.00",
                    "virtualCurrencyUse": "0.00",
                    "virtualCurrencyPriceUnit": "$",
                    "virtualCurrencyUseRate": "0.00",
                    "ifSameCurrency": true,
                    "refundInfoVoList": []
                }
            ],
            "priceUnit": "$"
        },
        {
            "id": "1706615269034024960",
            "orderStatus": 999,
            "payRemainingTime": null,
            "orderCreateTime": "1695723764004",
            "actualFee": "169.00",
            "actualProductPrice": "169.00",
            "productDiscount": "0.00",
            "postage": "0.00",
            "productInfoList": [
                {
                    "productId": "1696725648689401858",
                    "skuId": "821",
                    "skuImage": "https://assets.example/mall/en-pre/image/20230831/1697197428639911937.jpg",
                    "productName": "[Pre Order]Examplecorp Kobra 2 Neo",
                    "specification": "Examplecorp Kobra 2 Neo",
                    "originalPrice": "169.00",
                    "actualFee": "169.00",
                    "num": 1,
                    "logisticsInfoList": null,
                    "ifAllSend": null,
                    "priceUnit": "$",
                    "virtualCurrencyReceive": "0.00",
                    "virtualCurrencyUse": "0.00",
                    "virtualCurrencyPriceUnit": "$",
                    "virtualCurrencyUseRate": "0.00",
                    "ifSameCurrency": true,
                    "refundInfoVoList": []
                }
            ],
            "priceUnit": "$"
        },
        {
            "id": "1705158055014424576",
            "orderStatus": 999,
            "payRemainingTime": null,
            "orderCreateTime": "1695376336168",
            "actualFee": "49.00",
            "actualProductPrice": "49.00",
            "productDiscount": "0.00",
            "postage": "0.00",
            "productInfoList": [
                {
                    "productId": "1690960579323875329",
                    "skuId": "276",
                    "skuImage": "https://assets.example/mall/en-pre/image/20230814/1690962279067455490.png",
                    "productName": "【Pre-Order】Examplecorp 3D Printing Painting Kit",
                    "specification": "Painting Kit",
                    "originalPrice": "49.00",
                    "actualFee": "49.00",
                    "num": 1,
                    "logisticsInfoList": null,
                    "ifAllSend": null,
                    "priceUnit": "$",
                    "virtualCurrencyReceive": "0.00",
                    "virtualCurrencyUse": "0.00",
                    "virtualCurrencyPriceUnit": "$",
                    "virtualCurrencyUseRate": "0.00",
                    "ifSameCurrency": true,
                    "refundInfoVoList": []
                }
            ],
            "priceUnit": "$"
        },
        {
            "id": "1705157880569126912",
            "orderStatus": 999,
            "payRemainingTime": null,
            "orderCreateTime": "1695376295921",
            "actualFee": "89.00",
            "actualProductPrice": "89.00",
            "productDiscount": "0.00",
            "postage": "0.00",
            "productInfoList": [
                {
                    "productId": "1699297776991784961",
                    "skuId": "1069",
                    "skuImage": "https://assets.example/mall/en-pre/image/20230906/1699303876656222209.jpg",
                    "productName": "[LOW PRICE]Examplecorp 1.75mm PLA Matte 3D Printer Filament Sale Up to 40% Off",
                    "specification": "White 5KG",
                    "originalPrice": "89.00",
                    "actualFee": "89.00",
                    "num": 1,
                    "logisticsInfoList": null,
                    "ifAllSend": null,
                    "priceUnit": "$",
                    "virtualCurrencyReceive": "0.00",
                    "virtualCurrencyUse": "0.00",
                    "virtualCurrencyPriceUnit": "$",
                    "virtualCurrencyUseRate": "0.00",
                    "ifSameCurrency": true,
                    "refundInfoVoList": []
                }
            ],
            "priceUnit": "$"
        }
    ]
"""

/**
 * 判断字符是否为空或者为0
 */
fun String?.isEmptyOrZero(): Boolean {
    // Blank, zero and unparseable text all give true, and only a parseable non-zero number gives
    // false. For example, "0.00" gives true, "0.01" gives false, and "abc" or " 1" (with a space,
    // which BigDecimal rejects) gives true through the catch.
    try {
        // TextUtils.isEmpty is true for both null and "", so null never reaches the parse below.
        if (TextUtils.isEmpty(this)) return true
        val zero = BigDecimal.ZERO
        val b = BigDecimal(this ?: return false)
        // compareTo ignores scale, while equals does not. BigDecimal("0.00").equals(ZERO) is
        // false, but compareTo returns 0, so "0", "0.0" and "-0.00" all count as zero.
        val compareValue = b.compareTo(zero)
        return compareValue == 0
    } catch (e: Exception) {
    }
    // Reached only when parsing threw, so malformed input is treated like an empty value.
    return true
}

/**
 * 格式化货币,返回对应货币单位价格
 * unit 币种
 */
fun formatCurrency(unit: String, text: String, point: Int): String {
    // The when below assigns a value on every path, so this empty string is never returned.
    var priceStr = ""
    var bigDecimal: BigDecimal
    try {
        bigDecimal = BigDecimal(text)
        // Rounds half-up to point decimals before formatting. With point 2, "12.345" becomes 12.35
        // and "12.344" becomes 12.34. The locale's currency format then sets the printed digits,
        // so formatCurrency("$", "1.5", 0) rounds to 2 and still prints "$2.00".
        bigDecimal = bigDecimal.setScale(point, RoundingMode.HALF_UP)
    } catch (exception: Exception) {
        // Empty or non-numeric text formats as a zero amount, for example "$0.00" for the "$"
        // unit, instead of throwing.
        bigDecimal = BigDecimal("0.00")
    }
    // Matches the exact symbol string. Any unit not listed, including "", falls through to US
    // dollar formatting, the same as "$".
    when (unit) {
        "$" -> {
            priceStr = NumberFormat.getCurrencyInstance(Locale.US).format(bigDecimal)
        }

        "€" -> {
            // The cached int defaults to 1 when absent, and only the value 8 selects the French
            // locale. Both locales print the euro sign after the amount with a comma as the
            // decimal mark, but their grouping separators differ: German uses ".", French uses a
            // space character.
            val siteType = CacheUtil.getInt("siteType", false, 1)
            priceStr = if (siteType == 8) {
                NumberFormat.getCurrencyInstance(Locale.FRANCE).format(bigDecimal)
            } else {
                NumberFormat.getCurrencyInstance(Locale.GERMANY).format(bigDecimal)
            }
        }

        "£" -> {
            priceStr = NumberFormat.getCurrencyInstance(Locale.UK).format(bigDecimal)
        }

        "¥" -> {
            // The plain "¥" maps to the China locale, so an amount meant to be shown as yen has to
            // arrive with the "J￥" unit below.
            priceStr = NumberFormat.getCurrencyInstance(Locale.CHINA).format(bigDecimal)
        }

        "J￥" -> {
            // The key uses the fullwidth "￥" character. Japanese currency formatting shows no
            // fraction digits, so the two decimals kept by setScale are dropped at this step.
            priceStr = NumberFormat.getCurrencyInstance(Locale.JAPAN).format(bigDecimal)
        } else -> {
            priceStr = NumberFormat.getCurrencyInstance(Locale.US).format(bigDecimal)
        }
    }
    return priceStr
}

/**
 * Whether the view is shown and more than half of it is visible along the given orientation.
 */
fun View?.isViewMostlyVisible(orientation: Int = LinearLayoutCompat.VERTICAL): Boolean {
    // The first check looks only at this view's own flag. isShown also requires every ancestor to
    // be VISIBLE and the view to be attached to a window.
    if (this == null || visibility != View.VISIBLE) {
        return false
    } else if (!isShown) {
        return false
    } else if (!getLocalVisibleRect(Rect())) {
        return false
    }
    val s = Rect()
    // Fills s with the on-screen part of the view in window coordinates. The returned flag is
    // checked again in each branch, together with the size test.
    val isVisible = getGlobalVisibleRect(s)
    return when (orientation) {
        LinearLayoutCompat.VERTICAL -> {
            val heightVisible = s.height()
            val viewHeight = measuredHeight
            // Integer division, and the test below is strictly greater than. A view 101 px tall
            // gives a threshold of 50, so at least 51 px must show. A view 100 px tall with
            // exactly 50 px visible returns false.
            val shouldBeVisible = viewHeight / 2
            isVisible && if(heightVisible > shouldBeVisible) true else false
        }
        LinearLayoutCompat.HORIZONTAL -> {
            val widthVisible = s.width()
            val viewWidth = measuredWidth
            // The same half-size rule applies to width. The size compared against is
            // measuredWidth, the view's measured size from its last layout pass, not the clipped
            // size.
            val shouldBeVisible = viewWidth / 2
            isVisible && if(widthVisible > shouldBeVisible) true else false
        }
        else -> false
    }
}

/**
 * The receiver is epoch milliseconds. Null, zero and negative values return "", so an unset
 * timestamp shows as blank. A new SimpleDateFormat is built on every call, so no formatter
 * instance is shared between threads. An invalid pattern throws IllegalArgumentException, which is
 * not caught here.
 */
fun Long?.formatDateTime(
    pattern: String
): String {
    if (this != null && this > 0) {
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        // The output uses the device's zone and locale as they are at call time, so the same
        // timestamp can print differently on devices set to different zones.
        formatter.timeZone = TimeZone.getDefault()
        return formatter.format(this)
    }
    return ""
}

/**
 * Follows the same null and non-positive rules as formatDateTime, but with a fixed 24-hour
 * "yyyy-MM-dd HH:mm:ss" pattern.
 */
fun Long?.formatDefaultDateTime(
): String {
    if (this != null && this > 0) {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        formatter.timeZone = TimeZone.getDefault()
        return formatter.format(this)
    }
    return ""
}

/**
 * 价格格式化去除多余的小数点,没有价格小数则不展示,否则正常格式化成两位
 * @param currencyUnit 货币单位
 * @param amount 货币数量
 */
fun formatPriceTrimmed(currencyUnit: String, amount: String): String {
    // Only the dollar unit gets trimmed. Other units return formatCurrency's normal output, whose
    // decimals the locale decides.
    if (currencyUnit == "$") {
        val formattedAmount = formatCurrency(currencyUnit, amount,2)
        if (formattedAmount.contains(".")) {
            // The US format uses "," for grouping and "." only as the decimal mark, so splitting
            // yields at most two parts. For example, "$1,234.00" splits into ["$1,234", "00"] and
            // returns "$1,234", while "$1,234.50" is returned unchanged.
            val amountArray = formattedAmount.split(".")
            if (amountArray.size == 2 && amountArray[1] == "00") {
                return amountArray[0]
            }
        }
        return formattedAmount
    } else {
        // Always rounds to two decimals first, so "29" with the "€" unit becomes 29.00 before
        // locale formatting.
        return formatCurrency(currencyUnit, amount,2)
    }
}
