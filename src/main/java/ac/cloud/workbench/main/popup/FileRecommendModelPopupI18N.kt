/*
 * Shows a bottom popup holding a list backed by the supplied adapter and forwards taps to an
 * optional listener. onCreate looks up the views, gives the list a LinearLayoutManager and the
 * adapter, and wires the exchange row and the top area. It then styles the see-more text in
 * setSpanString and wires that text's tap as well.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.FileRecommendI18NAdapter

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView

class FileRecommendModelPopupI18N(
    context: Context,
    var mAdapter: FileRecommendI18NAdapter,
) : BottomPopupView(context) {

    var rcy: RecyclerView? = null
    lateinit var ctlTop: ConstraintLayout
    lateinit var tvGoToSearchModel: AppCompatTextView
    lateinit var llExchange: LinearLayout
    lateinit var ivCycle: AppCompatImageView



    /**
     * Nullable and read at tap time, so it may be set before or after onCreate; with none set,
     * every tap does nothing.
     */
    private var listener: OnRecommendModelListener? = null


    interface OnRecommendModelListener {

        fun onClose()

        fun onGoToSearchModel()

        fun onExchange()
    }


    fun setOnRecommendModelListener(listener: OnRecommendModelListener?) {
        this.listener = listener
    }


    override fun getImplLayoutId(): Int {
        return R.layout.main_file_recommend_model_pop
    }


    override fun onCreate() {
        super.onCreate()
        rcy = findViewById(R.id.rcy)
        ctlTop = findViewById(R.id.ctl_top)
        tvGoToSearchModel = findViewById(R.id.tv_go_to_search_model)
        llExchange = findViewById(R.id.ll_exchange)
        ivCycle = findViewById(R.id.iv_cycle)

        // Both calls are skipped if the layout lacks the rcy view, which leaves the list without a
        // layout manager or adapter.
        rcy?.layoutManager = LinearLayoutManager(rcy?.context)
        rcy?.adapter = mAdapter


        llExchange.setOnClickListener {
            listener?.onExchange()
        }
        // Tapping the top area only reports onClose; the popup does not dismiss itself here.
        ctlTop.setOnClickListener {
            listener?.onClose()
        }

        setSpanString()
    }


    private fun setSpanString() {
        tvGoToSearchModel.apply {
            text = context.getString(R.string.see_more)
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            movementMethod = LinkMovementMethod.getInstance()
            // One tap reports onClose first, then onGoToSearchModel.
            setOnClickListener {
                listener?.onClose()
                listener?.onGoToSearchModel()
            }
        }
    }

}
