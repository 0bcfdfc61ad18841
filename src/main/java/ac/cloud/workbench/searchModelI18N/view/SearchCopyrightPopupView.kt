package ac.cloud.workbench.searchModelI18N.view

import ac.cloud.workbench.searchModelI18N.R

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import ac.cloud.common.glide.ImageLoadUtil

import com.lxj.xpopup.core.CenterPopupView

class SearchCopyrightPopupView constructor(context: Context) : CenterPopupView(context) {
    private lateinit var mTvCopyright: AppCompatTextView//标题
    private lateinit var mTvContent: AppCompatTextView//内容
    private lateinit var mTvDesc: AppCompatTextView
    private lateinit var mIvCopyrightIcon: AppCompatImageView

    override fun getImplLayoutId(): Int {
        return R.layout.search_copyright_popup
    }


    override fun onCreate() {
        super.onCreate()
        mTvCopyright = findViewById(R.id.tv_copyright)
        mTvContent = findViewById(R.id.tv_content)
        mTvDesc = findViewById(R.id.tv_notice_two)
        mIvCopyrightIcon = findViewById(R.id.iv_copyright_icon)

        // The close button's only action is dismiss, so no result reaches the caller.
        findViewById<AppCompatButton>(R.id.bt_close).setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setCopyrightText(content: String) {
        mTvCopyright.text = content
    }

    fun setCopyrightContent(content: String) {
        mTvContent.text = content
    }

    fun setCopyrightNotice(notice: String) {
        mTvDesc.text = notice
    }
    /**
     * Hands the url, this popup's context and the icon view to ImageLoadUtil, which does the
     * loading.
     */
    fun setCopyrightIcon(url: String) {
        ImageLoadUtil.loadSimple(context, url, mIvCopyrightIcon)
    }

}
