/*
 * Tracks a chain of hollowed model files for undo and redo: hollowFilePathList holds one file per
 * version, curHollowIndex points at the version shown, and punchParas[i] holds the parameters that
 * turned file i into file i+1. startHollow checks the input and runs the native hollow from the
 * current file to the next copy on a background coroutine, and addPunchPara records the parameters
 * and commits that output path. stepTo moves the index and has the native library reload a stored
 * file, and onOperatorStateChange keeps or reverts that move from the reply code.
 * collectUnusedHollowFiles cuts off the redo branch, and its files are deleted on the next commit.
 */
package ac.cloud.workbench.onlineSlice.viewmodel

import ac.cloud.common.data.bean.PunchPara
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.hollow.HollowStatus
import ac.cloud.workbench.onlineSlice.hollow.ModelHollowManager
import ac.cloud.workbench.onlineSlice.jni.Constant
import ac.cloud.workbench.onlineSlice.jni.osgNativeLib

import android.util.Pair

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ModelProcessingViewModel : BaseViewModel() {

    /**
     * Index into hollowFilePathList of the shown version; 0 is the root copy seeded by
     * initRootPath.
     */
    private var curHollowIndex = 0  // hollow index

    val result = MutableLiveData(HollowStatus.SHELL)

    val curIndexLiveData = MutableLiveData(0)


    private var hasNext = false
    private var hasPrev = false


    private val punchParas = arrayListOf<PunchPara>()

    private val hollowFilePathList: ArrayList<String> = arrayListOf()
    private val pendingDeleteList: ArrayList<String> = arrayListOf()

    /**
     * Direction of the stepTo call awaiting a native reply; onOperatorStateChange reads it to
     * revert the move, then resets it to NONE.
     */
    private var step: TemplateNavigation = TemplateNavigation.NONE
    val buttonState = MutableLiveData(Pair(hasPrev, hasNext))

    /**
     * Parameters of the last accepted startHollow call, copied into the next PunchPara by
     * addPunchPara.
     */
    private var hollowDepth = 0f
    private var hollowInnerRadius = 0f
    private var hollowOuterRadius = 0f

    /**
     * Output path of the hollow in flight; commitUseFilePath appends it to the chain, and
     * clearPendingDelete never deletes it.
     */
    private var useFilePath = ""

    companion object {
        const val TAG = "ModelProcessingViewModel"
    }

    // returns -1 when the params are valid, otherwise the tip string resource
    fun checkHollowParamValidity(depth: Float, innerRadius: Float, outRadius: Float): Int {
        ACLogUtil.getLogd(
            ACLogUtil.ACLog(
                "checkHollowParamValidity: depth = $depth, innerRadius = $innerRadius, outRadius = $outRadius",
                TAG
            )
        )
        // Both radii must lie in 1..99 before depth is checked, so radii 5 and 10 with depth 12
        // give tip_3, while an inner radius of 0.5 gives tip_2 whatever the depth.
        if (innerRadius in 1.0..99.0 && outRadius in 1.0..99.0) {
            if (depth in 1.0..10.0) {
                return -1
            } else {
                return R.string.online_slice_hollow_tip_3
            }
        }
        return R.string.online_slice_hollow_tip_2
    }

    private fun commitUseFilePath() {
        hollowFilePathList.add(useFilePath)
        useFilePath = ""
    }

    fun initRootPath(rootPath: String) {
        // Only the first call seeds index 0, so later calls leave an existing chain alone.
        if (hollowFilePathList.isEmpty()) {
//            作用是判断,如果是空,就添加这个路径
            hollowFilePathList.add("$rootPath/${ModelHollowManager.instance.getCopyFileName(0)}")
        }
    }

    private fun clearPendingDelete() {
        if (pendingDeleteList.isNullOrEmpty()) {
            return
        }

        // A discarded redo file can share its name with the new output, because names come from
        // the index: with files p0..p2 at index 1, p2 is queued, and the next hollow writes copy 2
        // again.
        pendingDeleteList.forEach {
            if (it != useFilePath) {
                FileUtils.delete(it)
            }
        }
        pendingDeleteList.clear()
    }

    fun onOperatorStateChange(what: Int) {
        ACLogUtil.getLogd(ACLogUtil.ACLog("operatorStateChange: code = $what", TAG))
        // On success the index already moved by stepTo is published; on any other code the move is
        // reverted, +1 after a LAST step and -1 otherwise.
        if (what == Constant.OSG_SUCCESS_REPLACE) {
//            镂空出错,切在curHollowIndex保持不变
            curIndexLiveData.value = curHollowIndex
        } else {
            curHollowIndex = if (step == TemplateNavigation.LAST) {
                curHollowIndex + 1
            } else {
                curHollowIndex - 1
            }

        }
        step = TemplateNavigation.NONE
        changeLastAndNextState()
    }

    private fun changeLastAndNextState() {
        val total: Int = hollowFilePathList.size
        ACLogUtil.getLogd(
            ACLogUtil.ACLog(
                "changeLastAndNextState: total = $total, _curHollowIndex = $curHollowIndex",
                TAG
            )
        )

        // With three files at index 1 both buttons are enabled; at index 2 only the previous
        // button is.
        hasPrev = curHollowIndex > 0
        hasNext = curHollowIndex < total - 1

        buttonState.postValue(Pair(hasPrev, hasNext))
    }

    fun addPunchPara(hollow: PunchPara) {
        // Fills the para from the values cached by the last startHollow.
        hollow.outer_len = 2.0f
        hollow.inner_len = hollowDepth
        hollow.outer_radius = hollowOuterRadius
        hollow.inner_radius = hollowInnerRadius
        punchParas.add(hollow)

        // Pending files are cleared before the commit, since clearPendingDelete compares against
        // useFilePath, which commitUseFilePath resets.
        curHollowIndex++
        curIndexLiveData.postValue(curHollowIndex)

        // clear unused file
        clearPendingDelete()

        // change useFile
        commitUseFilePath()

        changeLastAndNextState()
    }

    fun stepTo(step: TemplateNavigation, osgLib: osgNativeLib) {
        if (step == TemplateNavigation.LAST) {
            if (!hasPrev) {
                return
            }
            // Clearing the flag for this direction makes repeated taps return early until
            // onOperatorStateChange recomputes the buttons.
            hasPrev = false
            curHollowIndex--

        } else {
            if (!hasNext) {
                return
            }
            hasNext = false
            curHollowIndex++

        }

        this.step = step
        // Setting value directly requires the main thread, unlike the postValue calls elsewhere.
        buttonState.value = Pair(hasPrev, hasNext)

        val path = hollowFilePathList[curHollowIndex]

        // At index 0 this loads the root copy from initRootPath.
        osgLib.replaceLoadObject(path, "ac_model")
    }

    fun changeStatus(type: HollowStatus) {
        result.value = type
    }

    fun collectUnusedHollowFiles() {
        // when a next step exists, queue the files after the current index for deletion
        // and drop the params after the current index
        if (hasNext) {
            val size = hollowFilePathList.size - 1
            // Walking downward keeps removeAt from shifting entries not yet visited.
            for (i in size downTo 0) {
                if (i > curHollowIndex) {
                    val addr = hollowFilePathList[i]
                    pendingDeleteList.add(addr)

                    hollowFilePathList.removeAt(i)
                }
            }

            val lastParamIndex = punchParas.size - 1
            for (i in lastParamIndex downTo 0) {
                // Params are dropped from curHollowIndex on, since punchParas[i] produced file
                // i+1; at index 1 only punchParas[0] is kept.
                if (i > curHollowIndex - 1) {
                    punchParas.removeAt(i)
                }
            }
        }
    }

    fun filterHollow(): List<PunchPara> {
        val list = mutableListOf<PunchPara>()

        // Returns the first curHollowIndex params, the steps behind the shown version: with three
        // params at index 2, params 0 and 1.
        if (curHollowIndex < punchParas.size) {
            punchParas.forEachIndexed { index, para ->
                if (curHollowIndex > index) {
                    list.add(para)
                }
            }

        } else if (curHollowIndex > 0) {
            list.addAll(punchParas)
        }

        ACLogUtil.getLogd(ACLogUtil.ACLog("doFilterHollow: curUseHollowList size = ${list.size}", TAG))
        return list
    }

    fun getPunchParaCount() = punchParas.size

    fun currentHollowPath(): String {
        // The file at index 0 lives under the root path rather than workDir, so no workDir path is
        // built for it.
        if (curHollowIndex > 0) {
            val manager = ModelHollowManager.instance
            return "${manager.workDir}/${manager.getCopyFileName(curHollowIndex)}"
        }
        return ""
    }

    //    单击镂空之后的信息
    fun startHollow(depth: Float, innerRadius: Float, outRadius: Float, osgLib: osgNativeLib): Boolean {
        // check input param
        val code = checkHollowParamValidity(depth, innerRadius, outRadius)
//        -1说明返回来是有效参数
        if (code > 0) {
            // Tip ids are positive resource ids and -1 means valid, so code > 0 picks out the
            // failures.
            ToastUtils.showShort(code)
            return false
        }

        hollowDepth = depth
        hollowInnerRadius = innerRadius
        hollowOuterRadius = outRadius


        val manager = ModelHollowManager.instance
        val workDir = manager.workDir

        val path = "$workDir/${manager.getCopyFileName(curHollowIndex)}"
        useFilePath = "$workDir/${manager.getCopyFileName(curHollowIndex + 1)}"

        // The block uses curHollowIndex and useFilePath as they were when it was launched.
        val outPath = useFilePath
        val index = curHollowIndex
        // The native call runs off the main thread, and true is returned without waiting for it to
        // finish.
        viewModelScope.launch(Dispatchers.Default) {
            osgLib.hollow(
                depth,
                innerRadius,
                outRadius,
                path,
                outPath,
                index
            )
        }
        return true
    }
}
