/*
 * Describes how an H5 page is opened: the URL plus flags and icon resources for the native title
 * bar and its back, close, more and share controls. It passes between components as a Parcelable,
 * with booleans stored as ints, so writeToParcel and createFromParcel must keep the same field
 * order. The init…TitleStyle methods change an instance after construction to preset the title bar
 * for one kind of page. The overloads run the base preset first and then override the title or the
 * icon.
 */
package ac.cloud.common.data.bean

import ac.cloud.common.R
import ac.cloud.common.ext.formatString
import android.os.Parcel
import android.os.Parcelable

/**
 * @desc H5 页面参数
 */
class H5CommonParamsBean(
    var loadUrl: String,
    var isShowMore: Boolean = false,
    var moreResourceId: Int = R.drawable.common_icon_share,
    var shareResourceId: Int = R.drawable.common_icon_share,
    var isShowNativeTitle: Boolean = false,
    var nativeTitle: String = "",
    var isCanGoBack: Boolean = true,
    var isShowClose: Boolean = false,
    var isShowShare: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loadUrl)
        // Booleans are written as 1 or 0, and createFromParcel treats any non-zero value as true.
        parcel.writeInt(if (isShowMore) 1 else 0)
        parcel.writeInt(moreResourceId)
        parcel.writeInt(shareResourceId)
        parcel.writeInt(if (isShowNativeTitle) 1 else 0)
        parcel.writeString(nativeTitle)
        parcel.writeInt(if (isCanGoBack) 1 else 0)
        parcel.writeInt(if (isShowClose) 1 else 0)
        parcel.writeInt(if (isShowShare) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Only four fields appear here; the icons, the title text and the close and share flags
        // are left out.
        return "H5CommonParamsBean(loadUrl='$loadUrl', isShowMore=$isShowMore, isShowNativeTitle='$isShowNativeTitle', isCanGoBack=$isCanGoBack)"
    }

    companion object CREATOR : Parcelable.Creator<H5CommonParamsBean> {
        override fun createFromParcel(parcel: Parcel): H5CommonParamsBean {
            // Reads the values in exactly the order writeToParcel wrote them; adding or reordering
            // a field means changing both, or every later value shifts.
            return H5CommonParamsBean(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<H5CommonParamsBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 设置原生样式
     */
    fun initShopOrderTitleStyle() {
        isShowNativeTitle = true
        nativeTitle = formatString(R.string.shop_my_order)
        isCanGoBack = true
        isShowClose = true
        isShowMore = true
        moreResourceId = R.mipmap.shop_order
    }

    /**
     * 商城
     */
    fun initShopMallTitleStyle() {
        isShowNativeTitle = true
        nativeTitle = formatString(R.string.shop_office_mall)
        isCanGoBack = true
        isShowClose = true
        isShowMore = true
        moreResourceId = R.drawable.common_exchange_cycle
    }


    /**
     * 模型详情
     */
    fun initModelDetailTitleStyle() {
        isShowNativeTitle = true
        // A literal rather than a string resource, so this title is the same in every language.
        nativeTitle = "makeronline"
        isCanGoBack = true
        isShowClose = true
        isShowMore = true
        moreResourceId = R.drawable.common_exchange_cycle
    }

    /**
     * 个人信息
     */
    fun initPersonalInfoTitleStyle() {
        isShowNativeTitle = true
        nativeTitle = formatString(R.string.user_center_title)
        isCanGoBack = true
        // Unlike the shop and model presets, the user-center presets hide close and more and leave
        // moreResourceId unchanged.
        isShowClose = false
        isShowMore = false
    }

    /**
     * 设置密码
     */
    fun initSetPasswordTitleStyle() {
        isShowNativeTitle = true
        nativeTitle = formatString(R.string.user_center_setting_update_pwd)
        isCanGoBack = true
        isShowClose = false
        isShowMore = false
    }

    /**
     * 收藏
     */
    fun initCollectionsTitleStyle() {
        isShowNativeTitle = true
        nativeTitle = formatString(R.string.mine_holder_collections)
        isCanGoBack = true
        isShowClose = false
        isShowMore = false
    }

    /**
     * 点赞
     */
    fun initLikesTitleStyle() {
        isShowNativeTitle = true
        nativeTitle = formatString(R.string.mine_holder_likes)
        isCanGoBack = true
        isShowClose = false
        isShowMore = false
    }

    /**
     * 模型详情 with the caller's title and more icon (the message module's H5 links).
     */
    fun initModelDetailTitleStyle(nativeTitle: String, moreResourceId: Int) {
        // The base preset runs first so that the caller's title and icon replace its values
        // instead of being replaced by them.
        initModelDetailTitleStyle()
        this.nativeTitle = nativeTitle
        this.moreResourceId = moreResourceId
    }

    /**
     * A page of [url] whose share action shows [actionIcon] (BoxStatusDisplayBottomPopup's guide link).
     */
    constructor(url: String, actionIcon: Int) : this(loadUrl = url, shareResourceId = actionIcon)

    /**
     * 设置密码 style under the caller's title.
     */
    fun initSetPasswordTitleStyle(nativeTitle: String) {
        // Order matters: the base preset sets its own title, which this line then replaces.
        initSetPasswordTitleStyle()
        this.nativeTitle = nativeTitle
    }
}
