/*
 * Fills the header of a model detail screen. The constructor inflates the layout. bind() stores
 * the callbacks, feeds the response images into a non-looping BannerViewPager with a line
 * indicator and an "n/total" counter, and fills the text fields, counters and follow button.
 * Page-change callbacks keep currentPosition current and forward scroll events to the
 * CommonNavigator. A page tap records that page's cover ImageView and opens
 * BigImageViewerUtils.showBigImage. That call hands back a function, which dismissBigImage later
 * runs. bindBanner has to run before setBannerData, because it creates the pager reference that
 * setBannerData writes into.
 */
package ac.cloud.modelbase.model.view

import ac.cloud.common.ext.setOnClickListenerForGroup as onClick
import ac.cloud.common.utils.BigImageViewerUtils
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.activity.ModelDetailActivity
import ac.cloud.modelbase.model.adapter.ModelDetailBannerAdapter
import ac.cloud.modelbase.model.databinding.ModelDetailHeaderViewBinding
import ac.cloud.publicbean.modelbase.ImagesItem
import ac.cloud.publicbean.modelbase.ModelDetailInfoResponse
import ac.cloud.uikit.R as UikitR
import ac.cloud.common.ext.resolveColor as color
import dimen.dp
import dimen.dpPadding
import ac.cloud.common.ext.loadDrawable as drawable
import ac.cloud.common.utils.ACLogUtil.getLogd as logError
import ac.cloud.common.ext.formatString as string
import drawable.createGradientDrawable as shape
import dimen.dpToPx
import drawable.GradientType
import ac.cloud.common.utils.CacheUtil
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.BannerViewPager
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView

class ModelDetailHeaderView : ConstraintLayout {
    /**
     * Set by initView in every constructor, so it is non-null afterwards; members still reach it
     * through safe calls.
     */
    var binding: ModelDetailHeaderViewBinding? = null
        private set
    /**
     * Same object as binding.bannerSubject, cast in bindBanner; it stays null until then.
     */
    private var bannerViewPager: BannerViewPager<ImagesItem>? = null
    private var navigator: CommonNavigator? = null
    private var bannerAdapter: ModelDetailBannerAdapter? = null
    /**
     * Kept from bind so showBigImage can build the URL list for the viewer.
     */
    private var images: List<ImagesItem>? = null
    private var followFunction: ((Boolean) -> Unit)? = null
    private var infoItemClickFunction: (() -> Unit)? = null
    private var bigImageFunction: (() -> Unit)? = null
    /**
     * Assigned only by the page click listener; the banner-level click checks isInitialized before
     * using it.
     */
    private lateinit var mImageView: ImageView

    /** Banner 滚动的页面索引 */
    private var currentPosition = -1

    /**
     * All three constructors call initView, so the layout is inflated whichever one the inflater
     * picks.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * The getter builds a new drawable on each read: a pill shape with 100dp corners and padding
     * on the top and right only.
     */
    private val bannerImageNumBg: GradientDrawable
        get() = shape {
            setSolidColor(color(UikitR.color.black_60_percent))
            corners {
                topLeft = 100f.dpToPx()
                topRight = 100f.dpToPx()
                bottomLeft = 100f.dpToPx()
                bottomRight = 100f.dpToPx()
            }
            padding {
                top = 9f.dpPadding
                right = 9f.dpPadding
            }
        }

    /**
     * Each read creates a fresh drawable with 5dp corners and a left-to-right linear gradient.
     */
    private val modelDesBg: GradientDrawable
        get() = shape {
            setSolidColor(color(UikitR.color.color_F7F7F8))
            corners {
                topLeft = 5f.dpToPx()
                topRight = 5f.dpToPx()
                bottomLeft = 5f.dpToPx()
                bottomRight = 5f.dpToPx()
            }
            gradient {
                centerX = .5f
                centerY = .5f
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                gradientType = GradientType.LINEAR
                startColor = color(R.color.color_F5F5F6)
                endColor = color(R.color.white)
            }
        }

    /**
     * Public, unlike the two drawable properties above; each call returns a new instance with
     * asymmetric padding.
     */
    fun followButtonBg(): GradientDrawable = shape {
        setSolidColor(color(UikitR.color.color_80EBF3FF))
        corners {
            topLeft = 5f.dpToPx()
            topRight = 5f.dpToPx()
            bottomLeft = 5f.dpToPx()
            bottomRight = 5f.dpToPx()
        }
        padding {
            bottom = 6f.dpPadding
            left = 6f.dpPadding
            top = 12f.dpPadding
            right = 12f.dpPadding
        }
    }

    /**
     * Adjust mode spreads the count slots evenly across the indicator's width. That width is 8dp
     * per image plus 2dp, so 3 images give 26dp by 5dp.
     */
    private fun setupIndicator(count: Int) {
        navigator = CommonNavigator(context).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {

                override fun getCount(): Int = count

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return LinePagerIndicator(context).apply {
                        // Line height is the size_5dp dimension minus 1dp of padding on each side.
                        // A radius of half the height makes the line ends fully round.
                        val host = context.resources.getDimension(R.dimen.size_5dp)
                        val padding = UIUtil.dip2px(context, 1.0).toFloat()
                        val height = host - (2 * padding)
                        lineHeight = height
                        roundRadius = height / 2
                        yOffset = padding
                        xOffset = padding
                        setColors(Color.WHITE)
                    }
                }

                // Title views are empty placeholders; only the moving line is visible.
                override fun getTitleView(context: Context?, index: Int): IPagerTitleView =
                    DummyPagerTitleView(context)
            }
        }
        binding?.bannerIndicator?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = UIUtil.dip2px(it.context, 8 * count + 2.0)
            layoutParams.height = UIUtil.dip2px(it.context, 5.0)
            it.layoutParams = layoutParams
            it.navigator = navigator
        }
    }

    /**
     * A null response leaves the texts null, yet the view, download and bottom groups are still
     * made visible.
     */
    private fun setInfo(response: ModelDetailInfoResponse?) {
        binding?.apply {
            vBottom.visibility = View.VISIBLE
            tvTime.text = response?.mold_update_time
            tvModelName.text = response?.title
            groupView.visibility = View.VISIBLE
            tvViewNum.text = NumberFormatUtils.formatDownloadCount(response?.view_num)
            groupDownload.visibility = View.VISIBLE
            tvDownloadNum.text = NumberFormatUtils.formatDownloadCount(response?.download_num)
            // The description row shows only when category_nav is non-empty; its text is
            // category_nav's toString().
            groupDes.isVisible = response?.category_nav.isNullOrEmpty().not()
            tvModelDes.text = response?.category_nav.toString()
            tvNetName.text = response?.user_display_name
            tvNetEmail.text = response?.show_user_name
            cvUserHead.loadImage(response?.user_avatar)
            // Hidden when the author id equals the cached user's casdoor_user_id; two nulls
            // compare equal, so it is also hidden then.
            tvFollow.isVisible = response?.user_id != CacheUtil.getUser()?.casdoor_user_id
            // Only is_follow == 1 counts as followed; null or any other value shows the follow
            // label.
            if (response?.is_follow == 1) {
                tvFollow.text = string(R.string.model_main_followed)
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(
                    drawable(R.drawable.common_icon_following), null, null, null
                )
            } else {
                tvFollow.text = string(R.string.model_main_follow)
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(
                    drawable(R.drawable.common_icon_add), null, null, null
                )
            }
            // Follow-state changes come in through this bind. They are acted on only when the id
            // matches this response's author: the caller is told through followFunction, and the
            // label and icon are swapped the same way as the initial state.
            tvFollow.bind(response?.user_id) { id, isFollow ->
                if (id == response?.user_id) {
                    followFunction?.invoke(isFollow)
                    if (isFollow) {
                        tvFollow.text = string(R.string.model_main_followed)
                        tvFollow.setCompoundDrawablesWithIntrinsicBounds(
                            drawable(R.drawable.common_icon_following), null, null, null
                        )
                    } else {
                        tvFollow.text = string(R.string.model_main_follow)
                        tvFollow.setCompoundDrawablesWithIntrinsicBounds(
                            drawable(R.drawable.common_icon_add), null, null, null
                        )
                    }
                }
            }
            tvBannerImageNum.background = bannerImageNumBg
        }
    }

    /**
     * inflate with this as root attaches the layout to the view; bind then wraps the returned
     * root.
     */
    private fun initView() {
        binding = ModelDetailHeaderViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.model_detail_header_view, this)
        )
        binding?.apply {
            vModelDesBg.background = this@ModelDetailHeaderView.modelDesBg
            tvFollow.background = followButtonBg()
            // The callback is read at click time, so it can be supplied later by bind().
            groupInfoItem.onClick {
                infoItemClickFunction?.let {
                    it()
                }
            }

        }
    }


    /**
     * Does nothing until showBigImage has received and stored a function from the viewer.
     */
    fun dismissBigImage() {
        this.bigImageFunction?.invoke()
    }


    @SuppressLint("SetTextI18n")
    fun bindBanner(count: Int) {
        // With a single image both the counter and the indicator are hidden. With more than one,
        // only the indicator's visibility is set here.
        if (count > 1) {
            setupIndicator(count)
            binding?.bannerIndicator?.visibility = View.VISIBLE
        } else {
            binding?.tvBannerImageNum?.visibility = View.GONE
            binding?.bannerIndicator?.visibility = View.GONE
        }
        binding?.let {
            bannerViewPager = it.bannerSubject as BannerViewPager<ImagesItem>
            bannerAdapter = ModelDetailBannerAdapter(context)
            // A tap on the whole banner opens the current page only after a page click has already
            // captured a cover view.
            it.bannerSubject.setOnClickListener {
                if (::mImageView.isInitialized) {
                    showBigImage(currentPosition)
                }
            }
        }
        bannerViewPager?.apply {
            disallowParentInterceptDownEvent(true)
            setAdapter(bannerAdapter)
            // The host context must be a ModelDetailActivity; any other context fails this cast.
            setLifecycleRegistry((context as ModelDetailActivity).lifecycle)
            // Without looping, pager positions equal list indices 0..size-1, which the counter and
            // showBigImage rely on.
            setCanLoop(false)
            // The pager's built-in indicator is hidden because the MagicIndicator navigator draws
            // it instead.
            setIndicatorStyle(4)
            setIndicatorVisibility(View.GONE)
            // Captures the cover ImageView of the tapped page before opening the viewer at that
            // position.
            setOnPageClickListener { clickedView, position ->
                mImageView = clickedView.findViewById<View>(R.id.iv_subject_cover) as ImageView
                showBigImage(position)
            }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val list = bannerViewPager?.data
                    list?.let {
                        // Only in-range, changed positions are stored, so currentPosition stays a
                        // valid index or -1.
                        if (currentPosition != position) {
                            if (position < list.size) {
                                currentPosition = position
                            }
                        }
                    }

                    navigator?.onPageSelected(position)
                }

                @SuppressLint("SetTextI18n")
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    // The counter is 1-based: position 0 of 3 images shows "1/3".
                    binding?.tvBannerImageNum?.text = "${position + 1}/$count"
                    navigator?.onPageScrolled(
                        position, positionOffset, positionOffsetPixels
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                    navigator?.onPageScrollStateChanged(state)
                }
            })
            // create() applies the configuration above; the setters must come before it.
            create()
        }
        // Sets the initial label before any scroll callback has run.
        binding?.tvBannerImageNum?.text = "1/$count"
    }

    @SuppressLint("RtlHardcoded")
    fun showBigImage(position: Int) {
        // Images with a null url are dropped, so position indexes the filtered list.
        val urlList = images?.mapNotNull { it.url }
        BigImageViewerUtils.showBigImage(
            mImageView, position, urlList
        ) {
            bigImageFunction = it
        }
    }


    /**
     * The callbacks are stored before any rendering, so setInfo and click handlers see them.
     */
    fun bind(
        response: ModelDetailInfoResponse?,
        followFunction: (Boolean) -> Unit,
        infoItemClickFunction: () -> Unit
    ) {
        this.followFunction = followFunction
        this.infoItemClickFunction = infoItemClickFunction
        binding?.let {
            images = response?.images
            // A null image list hides the banner group and logs instead of building the pager. An
            // empty list still goes through bindBanner, with count 0.
            response?.images?.let { imgs ->
                it.groupBanner.visibility = View.VISIBLE
                bindBanner(imgs.size)
                setBannerData(imgs)
            } ?: run {
                it.groupBanner.visibility = View.GONE
                logError("model_detail_header banner is null")
            }
            setInfo(response)
        }
    }

    /**
     * Does nothing if bindBanner has not created the pager yet.
     */
    fun setBannerData(list: List<ImagesItem>) {
        bannerViewPager?.refreshData(list)
    }

}
