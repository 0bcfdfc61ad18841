/*
 * Shows a read-only summary of one material slot, taken from the route extra "data" in echoBean.
 * The extra must be injected before initView runs, since both the view setup and the observers
 * read echoBean. initView fills the views from the bean and asks the view model for color groups
 * and the material list. When those results arrive, the observers may replace the color name with
 * a group entry's name and set the tips text for the matching material.
 */
package ac.cloud.workbench.main.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.publicbean.main.data.response.ColorGroupListResponse
import ac.cloud.publicbean.main.data.response.MultiColorEchoBean
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.main.databinding.ActivityMultiColorBoxCheckMaterialsBinding
import ac.cloud.workbench.main.viewmodel.MultiColorViewModel
import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/onlineSlice/MultiColorBoxCheckMaterialsActivity")
class MultiColorBoxCheckMaterialsActivity : BaseActivity<MultiColorViewModel, ActivityMultiColorBoxCheckMaterialsBinding>() {

    companion object {}

    /**
     * Set by the injector from the "data" extra; if it stays null, the views stay empty and the
     * material list is requested for "FDM".
     */
    @Autowired(name = "data")
    @JvmField
    var echoBean: MultiColorEchoBean? = null

    override fun createObserver() {
        super.createObserver()
        // This reply can arrive after initView, so a matching group color name overwrites the name
        // taken from echoBean.
        mViewModel.colorGroupListLiveData.observe(this) { response ->
            parseState(response, {
                if (it.isSuccess) {
                    applyColorGroups(it.data)
                } else {
                    ACLogUtil.getLogd("MultiColorBoxEditMaterialsActivity get group color fail $it")
                }
            })
        }
        mViewModel.materialListLiveData.observe(this) {
            parseState(it, { response ->
                if (response.isSuccess) {
                    // Every matching material writes the tips text, so the last match with
                    // non-blank tips wins.
                    response.data.forEach { bean ->
                        if (!bean.tips.isNullOrBlank() && bean.name == echoBean?.materialType) {
                            mViewBind.tvTips.text = bean.tips
                        }
                    }
                } else {
                    ACLogUtil.getLogd("MultiColorBoxCheckMaterialsActivity get material list fail $response")
                }
            })
        }
    }

    private fun applyColorGroups(data: ArrayList<ColorGroupListResponse>) {
        data.forEach {
            it.color?.forEach { colorItem ->
                ACLogUtil.getLogd("colorItem: $colorItem, colorBean: $echoBean")
                // Values match only as exact strings, so "#ffffff" and "#FFFFFF" count as
                // different colors.
                if (colorItem.value == echoBean?.value) {
                    mViewBind.tvEditMaterialsColorName.text = colorItem.name
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewModel.getColorGroupListById()

        val type = echoBean?.type ?: "FDM"
        mViewModel.getMaterialList(type)

        echoBean?.apply {
            // A color of 0 counts as unset and is rebuilt from value, e.g. "#FF0000" gives
            // 0xFFFF0000. If parsing fails, color stays 0 and the swatch is filled fully
            // transparent.
            if (color == 0) {
                try {
                    color = Color.parseColor(value ?: "#FFFFFF")
                } catch (e: Exception) {
                    ACLogUtil.getLogd("MultiColorBoxCheckMaterialsActivity color format fail")
                }
            }
        }

        mViewBind.ivEditMaterialsToolbarBack.setOnClickListener {
            finish()
        }

        // A null bean or color leaves the swatch with no background.
        mViewBind.vEditMaterialsSelectColor.background = echoBean?.color?.let { createColorBackground(it) }
        mViewBind.tvEditMaterialsColorName.text = echoBean?.name
        mViewBind.tvEditMaterialsTitleValue.text = echoBean?.materialType
    }


}
