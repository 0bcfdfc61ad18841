/*
 * Full-screen viewer that pages left and right through images given as a JSON array of URL
 * strings. initView sets up the bars, injects the routed extras, wires the back button and page
 * indicator, and then calls initData. initData parses the list and builds one
 * BigImageViewPagerFragment per URL inside a ViewPager2 that starts at imageIndex. Injection must
 * come before initData because initData and showImages read the injected fields.
 */
package ac.cloud.workbench.main.activity

import ac.cloud.common.R
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.databinding.CommonActivityBigImageViewpagerBinding
import ac.cloud.workbench.main.adapter.BigImageViewPagerAdapter
import ac.cloud.workbench.main.fragment.BigImageViewPagerFragment
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.internet.factory.data.GsonFactory
import com.cloud.internet.viewmodel.BaseViewModel
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter as RouterProvider

/**
 * description 支持左右滑动的大图查看器
 */
@Route(path = "/main/BigImageViewPagerActivity")
class BigImageViewPagerActivity :
    BaseActivity<BaseViewModel, CommonActivityBigImageViewpagerBinding>() {

    /**
     * The subclass keeps the List<String> generic type at runtime so Gson can parse the JSON into
     * a typed list.
     */
    class ImageListTypeToken : TypeToken<List<String>>()

    /**
     * Expected to hold a JSON array such as ["a.png","b.png"]; an empty string means no list was
     * given.
     */
    @JvmField
    @Autowired(name = "imageUrlList")
    var imageUrlList: String = ""

    @JvmField
    @Autowired(name = "imageIndex")
    var imageIndex: Int = 0

    /**
     * Drawable resource handed to every page fragment, where 0 means none; a non-zero value also
     * suppresses the no-URL toast.
     */
    @JvmField
    @Autowired(name = "imageDefaultRes")
    var imageDefaultRes: Int = 0

    private var adapter: BigImageViewPagerAdapter? = null
    /**
     * Set from the parsed list size and used as the total in the indicator text.
     */
    private var imageCount: Int = 0


    private fun setupListeners() {
        this.mViewBind.back.setOnClickListener {
            finish()
        }

        this.mViewBind.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // position is zero-based, so the third of five pages shows "3/5".
                mViewBind.tvIndicator.text = "${position + 1}/${imageCount}"
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        if (imageUrlList.isNotEmpty()) {
            val imageList: List<String>? =
                GsonFactory.getGson().fromJson(imageUrlList, ImageListTypeToken().type)
            if (!imageList.isNullOrEmpty()) {
                imageCount = imageList.size
                // Sets the first label directly rather than waiting for a page callback.
                mViewBind.tvIndicator.text = "1/${imageCount}"
                showImages(imageList)
                return
            }
        }
        // With no usable list but a default resource, the method returns quietly, and the toast
        // appears only when both are missing.
        if (imageDefaultRes != 0) {
            return
        }
        showToast(getString(R.string.common_no_url_load))
    }

    fun showImages(imageList: List<String>) {
        val fragments = mutableListOf<Fragment>()
        for (url in imageList) {
            fragments.add(BigImageViewPagerFragment(url, imageDefaultRes))
        }
        adapter = BigImageViewPagerAdapter(this, fragments)
        mViewBind.viewPager.adapter = adapter
        // Passing false jumps straight to imageIndex without a smooth scroll animation.
        mViewBind.viewPager.setCurrentItem(imageIndex, false)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        ImmersionBar.with(this).A0().J()

        RouterProvider.getInstance().inject(this)

        setupListeners()
        initData()
    }
}
