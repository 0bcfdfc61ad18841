/*
 * Holds an H5 page's URL and its title-bar options, and carries them through a Parcel. Callers
 * construct it with a URL, may apply one of the init…TitleStyle presets, then write it out. The
 * creator reads the same ten values back in the same order. Booleans travel as ints.
 */
package ac.cloud.publicbean

import android.os.Parcel
import android.os.Parcelable

/**
 * By default the back icon is shown and going back is allowed. Every other flag starts false, and
 * both resource ids start at 0.
 */
class H5CommonParamsBean(var loadUrl: String, var isShowMore: Boolean = false, var moreResourceId: Int = 0, var shareResourceId: Int = 0, var isShowNativeTitle: Boolean = false,
                         var nativeTitle: String = "", var isCanGoBack: Boolean = true, var isShowClose: Boolean = false, var isShowShare: Boolean = false, var isShowBackIcon: Boolean = true) : Parcelable {

    companion object {//注意：这个对象的名字必须为CREATOR
        @JvmField
        val CREATOR: Parcelable.Creator<H5CommonParamsBean> = object :
                Parcelable.Creator<H5CommonParamsBean> {
            //以下两个方法是必须实现的
            override fun createFromParcel(parcel: Parcel): H5CommonParamsBean {
                //注意构造时，其属性值的顺序要和writeToParcel中写的一致
                return H5CommonParamsBean(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    )
            }

            // Returns a null-filled array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<H5CommonParamsBean?> = arrayOfNulls(size)

        }

    }

    override fun describeContents(): Int = 0

    /**
     * Prints only loadUrl and three flags; the resource ids, the title text and the remaining
     * flags are left out.
     */
    override fun toString(): String =
        "H5CommonParamsBean(loadUrl='$loadUrl', isShowMore=$isShowMore, isShowNativeTitle='$isShowNativeTitle', isCanGoBack=$isCanGoBack)"

    /**
     * Shows the native title, close and more buttons, with going back allowed. isShowShare,
     * shareResourceId and isShowBackIcon are left unchanged.
     */
    fun initAIHelpTitleStyle(nativeTitle:String,moreResourceId:Int){
        this.isShowNativeTitle = true
        this.nativeTitle = nativeTitle
        this.isCanGoBack = true
        this.isShowClose = true
        //显示更多
        this.isShowMore = true
        this.moreResourceId = moreResourceId
    }
    /**
     * Shows the native title with going back allowed, but hides close and more. moreResourceId
     * keeps whatever value it had.
     */
    fun initCollectionsTitleStyle(nativeTitle:String){
        this.isShowNativeTitle = true
        this.nativeTitle = nativeTitle
        this.isCanGoBack = true
        this.isShowClose = false
        //不显示更多
        isShowMore = false
    }
    /**
     * Same steps as initCollectionsTitleStyle.
     */
    fun initLikesTitleStyle(nativeTitle:String){
        this.isShowNativeTitle = true
        this.nativeTitle = nativeTitle
        this.isCanGoBack = true
        this.isShowClose = false
        //不显示更多
        isShowMore = false
    }

    /**
     * Same steps as initAIHelpTitleStyle.
     */
    fun initModelDetailTitleStyle(nativeTitle:String,moreResourceId:Int){
        this.isShowNativeTitle = true
        this.nativeTitle = nativeTitle
        this.isCanGoBack = true
        this.isShowClose = true
        //显示更多
        this.isShowMore = true
        this.moreResourceId = moreResourceId
    }
    /**
     * Same steps as initCollectionsTitleStyle.
     */
    fun initPersonalInfoTitleStyle(nativeTitle:String){
        this.isShowNativeTitle = true
        this.nativeTitle = nativeTitle
        this.isCanGoBack = true
        this.isShowClose = false
        //不显示更多
        isShowMore = false
    }
    /**
     * Same steps as initCollectionsTitleStyle.
     */
    fun initSetPasswordTitleStyle(nativeTitle:String){
        this.isShowNativeTitle = true
        this.nativeTitle = nativeTitle
        this.isCanGoBack = true
        this.isShowClose = false
        //不显示更多
        isShowMore = false
    }
    /**
     * Same steps as initAIHelpTitleStyle.
     */
    fun initShopMallTitleStyle(nativeTitle:String,moreResourceId:Int){
        this.isShowNativeTitle = true
        this.nativeTitle = nativeTitle
        this.isCanGoBack = true
        this.isShowClose = true
        //显示更多
        this.isShowMore = true
        this.moreResourceId = moreResourceId
    }
    /**
     * Same steps as initAIHelpTitleStyle.
     */
    fun initShopOrderTitleStyle(nativeTitle:String,moreResourceId:Int){
        this.isShowNativeTitle = true
        this.nativeTitle = nativeTitle
        this.isCanGoBack = true
        this.isShowClose = true
        //显示更多
        this.isShowMore = true
        this.moreResourceId = moreResourceId
    }



    /**
     * The sequence is loadUrl, isShowMore, moreResourceId, shareResourceId, isShowNativeTitle,
     * nativeTitle, then four flags. Changing it here without changing createFromParcel shifts
     * every later value. The flags argument is unused.
     */
    override fun writeToParcel(out: Parcel, type: Int) {
        out.writeString(loadUrl)
        // For example, true is written as 1, and createFromParcel reads any nonzero int back as
        // true.
        out.writeInt(if (isShowMore) 1 else 0)
        out.writeInt(moreResourceId)
        out.writeInt(shareResourceId)
        out.writeInt(if (isShowNativeTitle) 1 else 0)
        out.writeString(nativeTitle)
        out.writeInt(if (isCanGoBack) 1 else 0)
        out.writeInt(if (isShowClose) 1 else 0)
        out.writeInt(if (isShowShare) 1 else 0)
        out.writeInt(if (isShowBackIcon) 1 else 0)
    }
}
