/*
 * A full-screen sheet for an exposure test, where the user picks one of four areas and a duration
 * from 1 to 200, and the start button hands off to a registered listener. The popup holds only UI
 * state, and the caller moves it into and out of the running state through startCheckTask and
 * finishExposure. While running, it refuses area taps and start taps. On creation it reads a saved
 * test setting from MMKV, and if that test has not finished, it restores the area and time and
 * re-enters the running state.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.common.ext.showToast
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.ExposureTestSettingBean
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.impl.FullScreenPopupView
import java.util.Calendar
import java.util.Timer

class ControlExposureTestPopup(context: Context) : FullScreenPopupView(context) {
    /**
     * Holds the clamped duration, which stays within 1..200. This is the value written back into
     * the text field whenever the field is refilled.
     */
    private var mExposureTestTime = 1
    private var mIsExposureTestIng = false
    private var mCheckedArea = 0 //检测区域 0无 1全部 2外圈 3内圈
    private var viewList = mutableListOf<AppCompatImageView>()
    private var etTime: AppCompatEditText? = null
    private var btStart: AppCompatButton? = null
    private var listener: OnControlExposureTestListener? = null
    private var timer: Timer? = null

    override fun getImplLayoutId(): Int {
        return R.layout.main_control_exposure_test_pop
    }

    override fun onCreate() {
        super.onCreate()

        val ivEmpty = findViewById<AppCompatImageView>(R.id.iv_exposure_test_empty)
        val ivAll = findViewById<AppCompatImageView>(R.id.iv_exposure_test_all)
        val ivOutside = findViewById<AppCompatImageView>(R.id.iv_exposure_test_outside)
        val ivInside = findViewById<AppCompatImageView>(R.id.iv_exposure_test_inside)
        etTime = findViewById(R.id.et_exposure_time)
        btStart = findViewById(R.id.bt_start)

        viewList = mutableListOf()

        ivEmpty.setOnClickListener { refreshExposureTestAreaUI(0) }
        ivAll.setOnClickListener { refreshExposureTestAreaUI(1) }
        ivOutside.setOnClickListener { refreshExposureTestAreaUI(2) }
        ivInside.setOnClickListener { refreshExposureTestAreaUI(3) }

        // Each view's index in this list equals its area code, so the add order must match codes 0
        // to 3.
        viewList.add(ivEmpty)
        viewList.add(ivAll)
        viewList.add(ivOutside)
        viewList.add(ivInside)

        btStart?.setOnClickListener {
            // The running flag is not set here; it turns on only when startCheckTask is called.
            if (!mIsExposureTestIng) {
                // If the field has been emptied, it is refilled from the last clamped value before
                // the listener runs.
                if (etTime?.text.toString().isEmpty()) setEditTextSelection()
                listener?.onStart()
            } else showToast("正在曝光请稍等")
        }
        setEditTextSelection()
        etTime?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Out-of-range input is clamped and written back. Typing 250 sets 200 and rewrites the
            // field to "200", which re-enters this watcher and takes the else branch; 0 becomes 1
            // the same way. Clearing the field sets 1 but leaves the field blank until a later
            // refill.
            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                if (str.isNotEmpty()) {
                    val toLong = str.toInt()
                    when {
                        toLong < 1 -> {
                            mExposureTestTime = 1
                            setEditTextSelection()
                        }
                        toLong > 200 -> {
                            mExposureTestTime = 200
                            setEditTextSelection()
                        }
                        else -> {
                            mExposureTestTime = toLong
                        }
                    }
                } else {
                    mExposureTestTime = 1
                }
            }
        })
        findViewById<AppCompatImageView>(R.id.iv_top).setOnClickListener {
            if (etTime?.text.toString().isEmpty()) setEditTextSelection()
            dismiss()
        }
        checkExposureTime()
    }

    private fun checkExposureTime() {
        val bean = CacheUtil.getMMKV(false)
            ?.decodeParcelable("KEY_EXPOSURE_TEST_SETTING", ExposureTestSettingBean::class.java)
        bean?.let {
            val finishTime = it.finishTime
            val settingTime = it.settingTime
            val timeInMillis = Calendar.getInstance().timeInMillis
            // Only an unfinished test is restored; if finishTime is already past, the defaults
            // stay.
            if (timeInMillis < finishTime) {
                // The area is restored before startCheckTask because refreshExposureTestAreaUI
                // returns early once the running flag is set.
                refreshExposureTestAreaUI(it.area)
                mExposureTestTime = settingTime
                setEditTextSelection()
                startCheckTask()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // A touch-down on the popup while the field is not pressed refills an empty field, so
            // the blank left by clearing it does not last.
            if (etTime?.isPressed == false) {
                if (etTime?.text.toString().isEmpty()) setEditTextSelection()
            }
        }
        return super.onTouchEvent(event)
    }

    private fun refreshExposureTestAreaUI(type: Int) {
        if (mIsExposureTestIng) return
        if (etTime?.text.toString().isEmpty()) setEditTextSelection()
        // Tapping the already selected area does nothing. Otherwise the new view gets the
        // highlight and the old one loses it; for example, going from 1 to 3 highlights
        // viewList[3] and clears viewList[1].
        if (mCheckedArea != type) {
            viewList[type].background =
                ContextCompat.getDrawable(context, R.drawable.main_control_exposure_test_bg)
            viewList[mCheckedArea].background = null
            mCheckedArea = type
        }
    }

    private fun setEditTextSelection() {
        etTime?.setText(mExposureTestTime.toString())
        etTime?.setSelection(mExposureTestTime.toString().length)
    }

    private fun setEmptyTime() {
        if (mExposureTestTime == 0) {
            mExposureTestTime = 1
            setEditTextSelection()
        }
    }

    fun getExposureTestTime() = mExposureTestTime

    fun getExposureTestType() = mCheckedArea

    /**
     * The owner calls this to lock the sheet: it dims the start button, relabels it and disables
     * the field. finishExposure undoes each of these changes.
     */
    fun startCheckTask() {
        mIsExposureTestIng = true
        btStart?.alpha = 0.3f
        btStart?.text = context.getString(R.string.main_control_exposure_working)
        etTime?.isEnabled = false
        etTime?.isClickable = false
    }

    fun finishExposure() {
        mIsExposureTestIng = false
        showToast("曝光完成")
        etTime?.isEnabled = true
        etTime?.isClickable = true
        btStart?.text = context.getString(R.string.main_control_start_exposure_test)
        btStart?.alpha = 1f
    }

    interface OnControlExposureTestListener {
        fun onStart()
    }

    fun setOnControlExposureTestListener(listener: OnControlExposureTestListener?) {
        this.listener = listener
    }
}
