/*
 * Shows a full-screen, swipeable gallery of images passed as a JSON string list, one
 * BigImageViewPagerFragment per path, with an "n/total" index label. initView injects router
 * extras before loadImageList runs, so the list, starting index and fallback resource are set when
 * parsing starts. The label is written once on load and then by the page callback on each
 * selection.
 */
package ac.cloud.common.activity

import ac.cloud.common.R
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.adapter.BigImageViewPagerAdapter
import ac.cloud.common.databinding.CommonActivityBigImageViewpagerBinding
import ac.cloud.common.ext.showToast
import com.cloud.internet.viewmodel.BaseViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.blankj.utilcode.util.GsonUtils

@Route(path = "/common/BigImageViewPagerActivity")
class BigImageViewPagerActivity : BaseActivity<BaseViewModel, CommonActivityBigImageViewpagerBinding>() {

    @JvmField
    @Autowired(name = "imageUrlList")
    var imageUrlList: String = ""

    @JvmField
    @Autowired(name = "imageIndex")
    var imageIndex: Int = 0

    @JvmField
    @Autowired(name = "imageDefaultRes")
    var imageDefaultRes: Int = 0

    var pagerAdapter: BigImageViewPagerAdapter? = null

    /**
     * Shared with the page callback; stays 0 until a non-empty list is parsed.
     */
    private var imageCount = 0

    @SuppressLint("SetTextI18n")
    fun loadImageList() {
        if (imageUrlList.isNotEmpty()) {
            val imagePathList: List<String>? = GsonUtils.getGson().fromJson(
                imageUrlList, object :
                    TypeToken<List<String>>() {}.type
            )
            // A null or empty parse falls through to the toast check below, e.g. "[]" gives no
            // pages.
            if (imagePathList != null && imagePathList.isNotEmpty()) {
                imageCount = imagePathList.size
                mViewBind.indexText.text = "1/$imageCount"
                setupPager(imagePathList)
                return
            }
        }
        // The toast appears only when there is also no fallback image; with a fallback set the
        // screen stays empty silently.
        if (imageDefaultRes == 0) {
            showToast(getString(R.string.common_no_url_load))
        }
    }

    private fun bindListeners() {
        mViewBind.closeIcon.setOnClickListener {
            finish()
        }
        mViewBind.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position is zero-based, so the third page shows "3/5" for five images.
                mViewBind.indexText.text = "${position + 1}/$imageCount"
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().init()
        ARouter.getInstance().inject(this)
        bindListeners()
        loadImageList()
    }

    private fun setupPager(imagePathList: List<String>) {

        val fragments: MutableList<Fragment> = ArrayList()

        for (filePath in imagePathList) {
            // 创建一个Fragment并设置图像
            val imageViewerFragment = BigImageViewPagerFragment(filePath, imageDefaultRes)
            fragments.add(imageViewerFragment)
        }

        pagerAdapter = BigImageViewPagerAdapter(this, fragments)
        mViewBind.viewPager.adapter = pagerAdapter
        // Jumps to imageIndex without animation.
        mViewBind.viewPager.setCurrentItem(imageIndex, false)
    }

}
