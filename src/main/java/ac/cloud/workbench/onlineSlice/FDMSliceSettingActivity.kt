/*
 * Shows a slice-settings picker built from an FDMSliceSettingResponse and returns the user's
 * choices as four indexes. initView sets up the page and starts loadData, which on an IO flow
 * fills configIndices and resolves positionList, then on the main thread binds the filament types,
 * configurations, detail text and the support and brim options. positionList and configIndices are
 * the shared state: every selector reads its current index from positionList and every click
 * writes back into it, while configIndices keeps the chosen description per template. Confirm
 * returns positionList as the activity result.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.FDMSliceSettingResponse
import ac.cloud.common.data.response.TemData
import ac.cloud.common.ext.resolveColor
import ac.cloud.common.ext.showToast
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.workbench.onlineSlice.databinding.FdmSliceSettingActivityBinding
import ac.cloud.workbench.onlineSlice.viewmodel.OnlineSliceViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.zy.multistatepage.bindMultiState
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@Route(path = "/file/FDMSliceSettingActivity")
class FDMSliceSettingActivity : BaseActivity<OnlineSliceViewModel, FdmSliceSettingActivityBinding>() {

    /**
     * Both navigators of a pair are kept so a click can move the title row and the dot row
     * together.
     */
    private var typeNavigators: Pair<CommonNavigator, CommonNavigator>? = null
    private var configNavigators: Pair<CommonNavigator, CommonNavigator>? = null

    /**
     * Four indexes: filament template in tem_data, description within that template, support
     * option and brim option, where 0 means the first of the open/close options.
     */
    @JvmField
    @Autowired(name = "id")
    var positionList: java.util.ArrayList<Int> = arrayListOf()

    @Autowired(name = "result")
    @JvmField
    var sliceSettingResponse: FDMSliceSettingResponse? = null

    @JvmField
    @Autowired(name = "SHOW_MATERIAL_TYPE")
    var showMaterialType = true

    /**
     * Written by TitleChangeListener for both the type and configuration rows, so it holds the
     * index last selected in either.
     */
    private var selectedTitleIndex = -1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Must be bound before loadData, because loadData may call showMessage, which switches
        // this container to its empty state.
        multiStateContainer = mViewBind.contentLayout.bindMultiState()

        initTitleBar()

        loadData()

        bindListeners()
    }

    fun initTitleBar() {
        mViewBind.toolbarBinding.backImage.setOnClickListener {
            onBackClick(it)
        }
        mViewBind.toolbarBinding.titleText.text = getString(R.string.main_slice_setting)
        mViewBind.toolbarBinding.parentLayout.setBackgroundColor(resolveColor(R.color.main_workbench_bg))
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    fun loadData() {
        val data = sliceSettingResponse
        // Null response, null tem_data and an empty list all end here with the empty page and no
        // toast.
        if (data?.tem_data.isNullOrEmpty()) {
            showMessage()
            return
        }
        val tempArr = sliceSettingResponse?.tem_data ?: return
        lifecycleScope.launch {
            flow {
                // collectDefaultIndices must run first: resolvePositions writes configIndices[i]
                // by position, and set on an empty MutableList throws.
                collectDefaultIndices(tempArr)
                emit(resolvePositions())
            }.flowOn(Dispatchers.IO)
                .collect {
                    // Assigning the property replaces the list the listener lambdas read, since
                    // they look up positionList each time they run.
                    positionList = it
                    bindTemplates()
                }
        }
    }

    /**
     * 记录每个模板默认配置的下标
     */
    private fun collectDefaultIndices(tempArr: List<TemData>) {
        // Adds one entry per description whose title equals the template's default_title; later
        // code indexes configIndices by template position, so it relies on exactly one match per
        // template.
        tempArr.forEach {
            val defaultTitle = it.default_title
            it.des.forEachIndexed { index, des ->
                if (des.title == defaultTitle) {
                    configIndices.add(index)
                }
            }
        }
    }

    /**
     * 默认参数解析
     *
     * @return [positionList]各下标默认值
     */
    private fun resolvePositions(): ArrayList<Int> {
        // Only a passed list of exactly four indexes is kept; any other size is rebuilt from the
        // response defaults.
        if (positionList.isEmpty() || positionList.size != 4) {
            positionList = arrayListOf(0, 0, 0, 0)
            val default = sliceSettingResponse?.default
            val printConfig = sliceSettingResponse?.tem_data
            if (default == null || printConfig.isNullOrEmpty()) {
                return positionList
            }
            val defaultFilamentType = default.filament_type
            val defaultTitle = default.title
            // Every template whose filament_type matches overwrites index 0, so the last match
            // wins. Example: types [ABS, PLA], default PLA with title Standard in PLA's [Fast,
            // Standard] gives indexes 0 and 1 as [1, 1].
            printConfig.forEachIndexed { i, configurationData ->
                if (defaultFilamentType == configurationData.filament_type) {
                    positionList[0] = i
                    for ((inner_j, en) in configurationData.des.withIndex()) {
                        if (defaultTitle == en.title) {
                            positionList[1] = inner_j
                            configIndices[i] = inner_j
                            break
                        }
                    }
                }
            }
            // Continuing the example, support_material_auto 1 and brim_type 0 give the full list
            // [1, 1, 0, 1].
            positionList[2] = if (default.support_material_auto == 1) {
                0
            } else {
                1
            }
            positionList[3] = if (default.brim_type == 1) {
                0
            } else {
                1
            }
        } else {
            // Stores the passed description index for its template so switching type away and back
            // restores it.
            configIndices[positionList[0]] = positionList[1]
        }
        return positionList
    }

    private fun bindTemplates() {
        sliceSettingResponse?.tem_data?.let { tempArr ->
            bindFilamentTypes(tempArr)
            bindConfigurations()

            val options = listOf(getString(R.string.fdm_open), getString(R.string.fdm_close))
            bindSupportOptions(options)
            bindBrimOptions(options)
        }
    }

    fun bindFilamentTypes(tempArr: List<TemData>) {
        if (showMaterialType) {
            val array = tempArr.map { it.filament_type }
            typeNavigators = createNavigators(
                titles = array,
                titleIndicator = mViewBind.typeIndicator,
                pointIndicator = mViewBind.typePointIndicator,
                positionListIndex = 0
            ) {
                // Restores the description last chosen for the newly selected template instead of
                // keeping an index from the old one.
                positionList[0] = it
                positionList[1] = configIndices[it]
                // No pager drives these indicators, so each navigator has to be told of the
                // selection by hand.
                typeNavigators?.first?.onPageSelected(it)
                typeNavigators?.second?.onPageSelected(it)
                bindConfigurations()
            }
            mViewBind.materialTypeLayout.visibility = View.VISIBLE
        } else {
            // With the row hidden, positionList[0] keeps its resolved value and cannot change.
            mViewBind.materialTypeLayout.visibility = View.GONE
        }
    }

    /**
     * One remembered description index per template, in tem_data order; filled by
     * collectDefaultIndices and updated by resolvePositions and by every configuration click.
     */
    private var configIndices = mutableListOf<Int>()
    private fun bindConfigurations() {
        sliceSettingResponse?.tem_data?.get(positionList[0])?.let { tem ->
            val configurationTitles = tem.des.map { it.title }
            // Up to four descriptions use the configurationContainer; more switch to the scrolling
            // navigator pair.
            if (tem.des.size <= 4) {
                mViewBind.configurationLayout.visibility = View.GONE
                mViewBind.configurationContainer.visibility = View.VISIBLE
                val data = configurationTitles
                mViewBind.configurationContainer.setData(data) {
                    mViewBind.configurationContainer.setNewMovePosition(positionList[1])
                }
                // Set again on each rebind, so the listener always writes into the currently
                // selected template's slot.
                mViewBind.configurationContainer.setOnPositionChangeListener {
                    configIndices[positionList[0]] = it
                    positionList[1] = it
                    bindConfigDetail()
                }
                bindConfigDetail()
            } else {
                mViewBind.configurationContainer.visibility = View.GONE
                mViewBind.configurationLayout.visibility = View.VISIBLE
                // A fresh pair replaces the old one each time the filament type changes.
                configNavigators = createNavigators(
                    titles = configurationTitles,
                    titleIndicator = mViewBind.configurationIndicator,
                    pointIndicator = mViewBind.configurationPointIndicator,
                    positionListIndex = 1
                ) {
                    configIndices[positionList[0]] = it
                    positionList[1] = it
                    configNavigators?.first?.onPageSelected(it)
                    configNavigators?.second?.onPageSelected(it)
                    bindConfigDetail()
                }
                bindConfigDetail()
            }
        }
    }

    private fun bindConfigDetail() {
        sliceSettingResponse?.tem_data?.get(positionList[0])?.let {
            // positionList[1] must be a valid index into this template's des; the type click takes
            // it from configIndices to keep that true.
            val configuration = it.des[positionList[1]]
            mViewBind.configurationInfoText.text = configuration.des.orEmpty()

            mViewBind.layerHeightTitleText.text = configuration.layer_height_tag.orEmpty()
            mViewBind.layerHeightValueText.text =
                NumberFormatUtils.format(configuration.layer_height, 2)

            mViewBind.paddingTitleText.text = configuration.fill_density_tag.orEmpty()
            mViewBind.paddingValueText.text = "${configuration.fill_density}"
        }
    }

    fun bindSupportOptions(options: List<String>) {
        // The callback passed with the data moves the selection to the stored support index.
        mViewBind.supportContainer.setData(options) {
            mViewBind.supportContainer.setNewMovePosition(positionList[2])
        }
    }

    fun bindBrimOptions(options: List<String>) {
        // Same as the support row, but for the stored brim index.
        mViewBind.attachmentContainer.setData(options) {
            mViewBind.attachmentContainer.setNewMovePosition(positionList[3])
        }
    }

    fun bindListeners() {
        // Only clicks update indexes 2 and 3; setData does not write them.
        mViewBind.supportContainer.setOnPositionChangeListener {
            positionList[2] = it
        }
        mViewBind.attachmentContainer.setOnPositionChangeListener {
            positionList[3] = it
        }
        mViewBind.confirmButton.setOnClickListener { onConfirmClick(it) }
    }

    /**
     * Finishes without calling setResult, so the caller gets RESULT_CANCELED and no data.
     */
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onConfirmClick(view: View) {
        Intent().apply {
            // The caller receives all four indexes under the key "data".
            putIntegerArrayListExtra("data", positionList)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    fun createNavigators(
        titles: List<String>,
        titleIndicator: MagicIndicator,
        pointIndicator: MagicIndicator,
        positionListIndex: Int,
        onClick: (position: Int) -> Unit,
    ): Pair<CommonNavigator, CommonNavigator> {
        // The titles list serves as both the count and the label text of the adapter.
        val titleNavigator = CommonNavigator(this).apply {
            adapter = TitleIndicatorAdapter(titles, this@FDMSliceSettingActivity, titles, onClick)
        }
        titleIndicator.navigator = titleNavigator
        // Marks the stored index as selected at creation, before any click.
        titleNavigator.onPageSelected(positionList[positionListIndex])
        val pointNavigator = createPointNavigator(titles, positionListIndex, pointIndicator)
        return Pair(titleNavigator, pointNavigator)
    }

    fun createPointNavigator(
        titles: List<String>,
        positionListIndex: Int,
        pointIndicator: MagicIndicator,
    ): CommonNavigator {
        // Same titles and selection as the title row, so the dots line up with the labels.
        val pointNavigator = CommonNavigator(this).apply {
            adapter = PointIndicatorAdapter(titles, this@FDMSliceSettingActivity)
        }
        pointIndicator.navigator = pointNavigator
        pointNavigator.onPageSelected(positionList[positionListIndex])
        return pointNavigator
    }

    fun showMessage(msg: String? = null) {
        // The empty state is always shown; the toast is only shown for a non-empty msg.
        multiStateContainer.onEmptyState()
        if (msg?.isNotEmpty() == true) {
            showToast(msg)
        }
    }

    /**
     * 圆点指示器
     */
    private class PointIndicatorAdapter(
        private val titles: List<String>,
        private val activity: FDMSliceSettingActivity
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int = titles.size

        /**
         * No sliding indicator; selection is shown by each title view's listener.
         */
        override fun getIndicator(context: Context): IPagerIndicator? = null

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            // Each dot is inflated from its own layout and toggled by PointTitleChangeListener.
            val patternView = CommonPagerTitleView(activity).apply {
                setContentView(R.layout.slice_setting_magic_indicator_point)
                val iv = findViewById<AppCompatImageView>(R.id.iv)
                onPagerTitleChangeListener =
                    PointTitleChangeListener(iv, iv)
            }
            return patternView
        }
    }

    /**
     * 标题指示器
     */
    private class TitleIndicatorAdapter(
        private val titles: List<String>,
        private val activity: FDMSliceSettingActivity,
        private val explainArray: List<String>,
        private val onClick: (position: Int) -> Unit
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int = titles.size

        override fun getIndicator(context: Context): IPagerIndicator? = null

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val patternView = CommonPagerTitleView(activity).apply {
                setContentView(R.layout.slice_setting_magic_indicator_title)
                val tv = findViewById<AppCompatTextView>(R.id.tv)
                val iv = findViewById<AppCompatImageView>(R.id.iv)
                // Text comes from explainArray, which createNavigators passes as the same list as
                // titles.
                tv.text = explainArray[index]
                onPagerTitleChangeListener =
                    TitleChangeListener(
                        activity,
                        index,
                        tv,
                        iv,
                        tv,
                        activity,
                        iv
                    )
                // Clicks go straight to the activity's callback with this view's index; the
                // callback decides what to select.
                setOnClickListener(TitleClickListener(onClick, index))
            }
            return patternView
        }
    }

    private class TitleClickListener(
        private val callback: (position: Int) -> Unit,
        private val index: Int
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            callback.invoke(index)
        }
    }

    private class TitleChangeListener(
        private val activity: FDMSliceSettingActivity,
        private val index: Int,
        private val textView: AppCompatTextView,
        private val imageView: AppCompatImageView,
        private val textView2: AppCompatTextView,
        activity1: FDMSliceSettingActivity,
        private val imageView2: AppCompatImageView
    ) :
        CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onSelected(index: Int, totalCount: Int) {
            // Records the index captured at construction, not the callback's index parameter.
            activity.selectedTitleIndex = this.index
            textView.setTextColor(
                ContextCompat.getColor(activity, R.color.textColor)
            )
            imageView.visibility = View.VISIBLE
        }

        /**
         * Deselected titles get the login_model color and lose their marker image.
         */
        override fun onDeselected(index: Int, totalCount: Int) {
            textView2.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.login_model
                )
            )
            imageView2.visibility = View.GONE
        }

        /**
         * Empty: title views switch state only on select or deselect, with no partial transition.
         */
        override fun onLeave(
            index: Int,
            totalCount: Int,
            leavePercent: Float,
            leftToRight: Boolean
        ) {
        }

        override fun onEnter(
            index: Int,
            totalCount: Int,
            enterPercent: Float,
            leftToRight: Boolean
        ) {
        }
    }

    /**
     * 圆点指示器
     */
    private class PointTitleChangeListener(
        private val view: AppCompatImageView,
        private val view1: AppCompatImageView
    ) : CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onSelected(index: Int, totalCount: Int) {
            view.visibility = View.VISIBLE
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            // INVISIBLE rather than GONE keeps each dot's space, so the row does not shift when
            // the selection moves.
            view1.visibility = View.INVISIBLE
        }

        override fun onLeave(
            index: Int,
            totalCount: Int,
            leavePercent: Float,
            leftToRight: Boolean
        ) {
        }

        override fun onEnter(
            index: Int,
            totalCount: Int,
            enterPercent: Float,
            leftToRight: Boolean
        ) {
        }
    }
}
