/*
 * Records one mall order payment attempt as ten string fields, from source and order id through
 * the amounts, pay status, pay type and route, and passes it between Android components as a
 * Parcel. writeToParcel writes the fields in constructor order and CREATOR reads them back by
 * position, so the two lists must stay aligned whenever a field is added or moved.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

class MallOrderPaymentEvent(
    /**商品详情、订单填写页：如果有多个来源，以"-"分隔。如果从小程序进入，传”XXL“*/
    var source_id: String? = null,
    /**订单id
     * 当订单状态为[pay_status]为 3 或 4的时候才有*/
    var order_id: String? = null,
    /**
     * 商品信息
     * [数组]：如果有多种优惠券同时使用，则优惠券名称之间以“-”隔开；
     * 不使用商品、优惠券时置空；
     * product_type 商品[1]、优惠券[2]、券包[3]
     * product_id 商品集合id、优惠券批次id、券包id
     * 例如：[{product_type:1,product_id:111,product_name:'xxx',product_price:10,promotion_price:8,number:1,single_total_price:8,color:'',specification:'',product_image:'',promotion_id:'满一赠一'}]
     */
    var order_detail: String? = null,
    /**商品原价 product_price=[number]*[product_price] */
    var product_price: String? = null,
    /**折扣 product_discount=([number]*[promotion_price])*/
    var product_discount: String? = null,
    /**邮费 shipping_fee=[product_price]-[product_discount]*/
    var shipping_fee: String? = null,
    /**实际支付 实际支付的金额=[shipping_fee]+[product_discount]*/
    var actual_amount: String? = null,
    /**支付状态：1 创意时未提交订单
     * 2 未纪录到支付结果
     * 3 支付成功
     * 4 支付失败*/
    var pay_status: String? = null,
    /**支付方式：wx微信，ali支付宝*/
    var pay_type: String? = null,
    /**“创意时未提交订单” 邮编省份（渠道码有专属路径）*/
    var route: String? = null,
) : ShopTrackingEventBaseBean() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MallOrderPaymentEvent> = object : Parcelable.Creator<MallOrderPaymentEvent> {

            // The ten readString calls map by position onto the constructor parameters, source_id
            // first and route last, and a field written as null comes back as null.
            override fun createFromParcel(source: Parcel): MallOrderPaymentEvent = MallOrderPaymentEvent(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString())

            // Returns an array of nulls of the requested length so the Parcelable can be read as
            // an array.
            override fun newArray(size: Int): Array<MallOrderPaymentEvent?> = arrayOfNulls<MallOrderPaymentEvent>(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Amounts stay strings here, so product_price, product_discount, shipping_fee and
     * actual_amount are carried exactly as set, with no numeric check or formatting.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(source_id)
        writeString(order_id)
        writeString(order_detail)
        writeString(product_price)
        writeString(product_discount)
        writeString(shipping_fee)
        writeString(actual_amount)
        writeString(pay_status)
        writeString(pay_type)
        writeString(route)
    }
}
