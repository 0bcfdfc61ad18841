package ac.cloud.workbench.searchModelCN.view

import ac.cloud.workbench.searchModelCN.R
import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import ac.cloud.common.glide.ImageLoadUtil

/**
 * des:版权信息pop
 **/
class SearchCopyrightPopupView(context: Context) : CenterPopupView(context) {
    lateinit var mTvCopyright: AppCompatTextView
    lateinit var mTvContent: AppCompatTextView
    lateinit var mTvDesc: AppCompatTextView
    lateinit var mIvCopyrightIcon: AppCompatImageView
    override fun getImplLayoutId(): Int {
        return R.layout.search_copyright_popup
    }

    override fun onCreate() {
        super.onCreate()
        mTvCopyright = findViewById(R.id.tv_copyright)
        mTvContent = findViewById(R.id.tv_content)
        // The notice setter writes to this view, tv_notice_two, not to a view named after the
        // notice.
        mTvDesc = findViewById(R.id.tv_notice_two)
        mIvCopyrightIcon = findViewById(R.id.iv_copyright_icon)
        findViewById<AppCompatButton>(R.id.bt_close).setOnClickListener {
            dismiss()
        }
    }

    fun setCopyrightText(content: String) {
        mTvCopyright.text = content
    }
    fun setCopyrightNotice(notice: String) {
        mTvDesc.text = notice
    }

    fun setCopyrightContent(content: String) {
        mTvContent.text = content
    }

    fun setCopyrightIcon(url: String) {
        ImageLoadUtil.loadSimple(context, url, mIvCopyrightIcon)
    }
}
