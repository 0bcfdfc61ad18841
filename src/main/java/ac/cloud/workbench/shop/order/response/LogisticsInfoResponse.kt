/*
 * Holds one shipment's logistics data as nullable fields: route countries, tracking number,
 * shipped products, track entries and arrival time. A numeric status defaults to 0.
 */
package ac.cloud.workbench.shop.order.response

class LogisticsInfoResponse {
    var business: String? = null
    var fromCountry: String? = null
    var logisticProductInfoList: ArrayList<LogisticProductInfoResponse>? = null
    var logisticsNo: String? = null
    var toCountry: String? = null
    var trackInfoList: ArrayList<TrackInfoResponse>? = null
    var arrivedTime: String? = null
    var logisticsStatus = 0
    /**
     * Nested lists print through their own toString, and any null field prints as null.
     */
    override fun toString(): String {
        return "LogisticsInfoResponse(business=" + business + ", fromCountry=" + fromCountry + ", logisticProductInfoList=" + logisticProductInfoList + ", logisticsNo=" + logisticsNo + ", toCountry=" + toCountry + ", trackInfoList=" + trackInfoList + ", arrivedTime=" + arrivedTime + ", logisticsStatus=" + logisticsStatus + ")"
    }
}
