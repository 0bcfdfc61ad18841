/*
 * Shows a bottom sheet that lists recommended models through a caller-supplied adapter and
 * forwards taps to an optional listener. Views are looked up in onCreate, which also attaches the
 * adapter and wires the clicks. The popup never acts on its own; exchange, close and "see more"
 * taps only call the listener, and do nothing while it is null.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.FileRecommendCNAdapter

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

class FileRecommendModelPopupCN(context: Context, var mAdapter: FileRecommendCNAdapter) :
    BottomPopupView(context) {

    private var listener: OnRecommendModelListener? = null
    /**
     * These views are assigned only in onCreate, so reading them before the popup is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rcy: RecyclerView
    lateinit var ctlTop: ConstraintLayout
    lateinit var tvGoToSearchModel: AppCompatTextView
    lateinit var llExchange: LinearLayout
    lateinit var ivCycle: AppCompatImageView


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
        // The default LinearLayoutManager orientation gives a vertical list.
        rcy.layoutManager = LinearLayoutManager(rcy.context)
        rcy.adapter = mAdapter
        llExchange.setOnClickListener {
            //切换推荐模型
            listener?.onExchange()
        }
        // Tapping the top area calls onClose only; the popup does not dismiss itself here.
        ctlTop.setOnClickListener {
            listener?.onClose()
        }
        setSpanString()
    }

    private fun setSpanString() {
        tvGoToSearchModel.text= tvGoToSearchModel.context.getString(R.string.see_more)
        tvGoToSearchModel.setTextColor(ContextCompat.getColor(tvGoToSearchModel.context, R.color.colorPrimary))
        tvGoToSearchModel.movementMethod = LinkMovementMethod.getInstance()
        tvGoToSearchModel.setOnClickListener{
            // onClose is called before onGoToSearchModel, so the listener can close the sheet
            // before navigating.
            listener?.onClose()
            listener?.onGoToSearchModel()
        }
    }

    /**
     * The listener is read at click time, so it can be set before or after showing; passing null
     * turns all callbacks off.
     */
    fun setOnRecommendModelListener(listener: OnRecommendModelListener?) {
        this.listener = listener
    }

    interface OnRecommendModelListener {
        fun onClose()

        fun onGoToSearchModel()

        fun onExchange()
    }
}
