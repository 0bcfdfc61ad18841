/*
 * Shows a list of strings on a non-cyclic wheel in a bottom sheet and reports the chosen position
 * and text. The data and starting position are read only once, when onCreate calls initWheelData,
 * so setPickerData and setCurrentItem must be called before the popup is shown. Later calls only
 * change the fields and do not refresh the wheel. Confirm passes the wheel's current index and its
 * string to the listener and then dismisses; cancel just dismisses.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.workbench.main.R
import android.content.Context
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.contrarywind.adapter.ArrayWheelAdapter

class ConsumablesTypePickerPopup(context: Context) : BottomPopupView(context){

    private var wheelView:WheelView?=null
    private var btnCancel:TextView?=null
    private var btnConfirm:TextView?=null
    /**
     * Multiplier passed to setLineSpacingMultiplier, so row spacing scales with the text height.
     */
    private var lineSpace:Float=2.8f
    private var textColorOut:Int=0xffa8a8a8.toInt()
    private var textColorCenter:Int=0xff2a2a2a.toInt()
    private var dividerColor:Int=0

    private var currentItem:Int=0
    private var list:List<String> = arrayListOf()
    private val itemsVisibleCount=5
    private var itemTextSize:Float=16.0f

    private var pickerListener:PickerListener?=null

    override fun getImplLayoutId(): Int {
        return R.layout.main_consumables_picker
    }

    override fun onCreate() {
        super.onCreate()
        btnCancel=findViewById(R.id.btnCancel)
        btnConfirm=findViewById(R.id.btnConfirm)
        wheelView=findViewById(R.id.commonWheel)
        btnCancel?.setOnClickListener { dismiss() }
        btnConfirm?.setOnClickListener {
            // Falls back to 0 if the wheel was not found. The list must not be empty here, because
            // list[index] throws when index is out of range.
            val index=wheelView?.currentItem?:0
            // A null listener means the choice is dropped, but the popup still closes.
            pickerListener?.onItemSelected(index, list[index])
            dismiss()
        }
        initWheelData()
    }

    /**
     * Returns this so calls can be chained, for example setPickerData(items).setCurrentItem(2).
     */
    fun setCurrentItem(currentItem:Int):ConsumablesTypePickerPopup{
        this.currentItem=currentItem
        return this
    }

    fun setPickerData(list:List<String>):ConsumablesTypePickerPopup{
        this.list=list
        return this
    }

    private fun initWheelData() {
        // The !! calls require the layout to contain commonWheel; without it this throws during
        // onCreate.
        wheelView!!.setItemsVisibleCount(itemsVisibleCount)
        wheelView!!.setAlphaGradient(true)
        wheelView!!.setDividerColor(dividerColor)
        wheelView!!.setCyclic(false)
        wheelView!!.setDividerType(WheelView.DividerType.FILL)
        wheelView!!.setLineSpacingMultiplier(lineSpace)
        wheelView!!.setTextColorOut(textColorOut)
        wheelView!!.setTextColorCenter(textColorCenter)
        wheelView!!.setTextSize(itemTextSize)
        wheelView!!.isCenterLabel(false)
        wheelView!!.setCurrentItem(currentItem)
        wheelView!!.adapter=ArrayWheelAdapter(list)
        wheelView!!.setOnItemSelectedListener {
        }
    }


    fun setPickerListener(pickerListener: PickerListener?){
        this.pickerListener=pickerListener
    }

}
