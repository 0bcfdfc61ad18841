/*
 * A positioned popup that lists printers under a header laid out to match the caller's on-screen
 * title and arrow. The user can pick a printer, tap "add printer", tap the header, or drag the
 * sheet upward to close it. Callers set it up with setData and setHeaderInfo. onCreate then binds
 * the layout, lays out the header, sizes the popup from the item count, and attaches click and
 * drag handlers. The header and height are computed only once, in onCreate, so later setData or
 * setHeaderInfo calls do not move the header or resize the popup. The selected printer lives in
 * the isSelected flags of the items in mData, which the adapter reads when drawing.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.PrinterListItemResponse
import ac.cloud.workbench.main.databinding.MainItemPrinterFilterAttachPopupBinding
import ac.cloud.workbench.main.databinding.MainPopupPrinterFilterAttachBinding
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.util.XPopupUtils

class PrinterFilterAttachPopup(context: Context) : PositionPopupView(context) {

    companion object {
        // 最大高度占屏幕的比例。这里可以设置你想要的比例
        private const val MAX_HEIGHT_RATIO = 0.8f // 80%
    }

    /**
     * Called after the popup has been dismissed, with the tapped position and item.
     */
    var mOnItemFilterClickListener: OnItemFilterClickListener? = null

    var mOnAddPrinterClickListener: (() -> Unit)? = null

    /**
     * The item click handler reads this list by position and rewrites isSelected on its items. It
     * starts empty until setData is called.
     */
    private var mData: List<PrinterListItemResponse> = arrayListOf()
    private var headerInfo: HeaderInfo = HeaderInfo()
    /**
     * Lazy, so setData can fill the list before onCreate has run.
     */
    private val adapter: PrinterFilterAttachPopupAdapter by lazy {
        PrinterFilterAttachPopupAdapter(arrayListOf())
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.main_popup_printer_filter_attach
    }

    /**
     * The header is at least 64dp tall, so the default headerBottom of 0 still gives a usable
     * header. An empty title rect has width 0, so the title falls back to WRAP_CONTENT. The
     * margins copy the rect's left and top.
     */
    private fun MainPopupPrinterFilterAttachBinding.applyHeaderInfo() {
        val defaultHeaderHeight = resources.getDimensionPixelSize(R.dimen.size_64dp)
        val headerHeight = headerInfo.headerBottom.coerceAtLeast(defaultHeaderHeight)

        flHeader.updateLayoutParams<ViewGroup.LayoutParams> {
            height = headerHeight
        }

        txtHeaderPrinter.apply {
            text = headerInfo.printerName
            layoutParams = FrameLayout.LayoutParams(
                headerInfo.titleBounds.width().takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                leftMargin = headerInfo.titleBounds.left
                topMargin = headerInfo.titleBounds.top
            }
        }

        imgHeaderArrow.apply {
            val arrowHeight = headerInfo.arrowBounds.height().takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = FrameLayout.LayoutParams(
                headerInfo.arrowBounds.width().takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                arrowHeight,
            ).apply {
                leftMargin = headerInfo.arrowBounds.left
                // The arrow is centred on the title's vertical centre. For example, a title from
                // 20 to 60 (centerY 40) with arrow height 16 gives topMargin 32. WRAP_CONTENT is
                // negative, so an empty arrow rect fails this check and uses arrowBounds.top
                // instead.
                topMargin = if (arrowHeight > 0) {
                    headerInfo.titleBounds.centerY() - arrowHeight / 2
                } else {
                    headerInfo.arrowBounds.top
                }
            }
        }
    }

    private fun MainPopupPrinterFilterAttachBinding.bindAddPrinterClick() {
        // The callback runs before dismiss, so it fires while the popup is still showing.
        flAddPrinter.setOnClickListener {
            mOnAddPrinterClickListener?.invoke()
            dismiss()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun MainPopupPrinterFilterAttachBinding.bindBottomDragDismiss() {
        // The bottom line and the drag area share one listener and one controller, and both move
        // the whole root view.
        val dragDismissController = DragDismissController(root)
        val dragTouchListener = object : View.OnTouchListener {
            private var startY = 0f

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // rawY is used because the root moves during the drag, which would shift
                        // coordinates measured relative to the view.
                        startY = event.rawY
                        dragDismissController.onDown()
                    }
                    MotionEvent.ACTION_MOVE -> dragDismissController.onMove(event.rawY - startY)
                    MotionEvent.ACTION_UP -> dragDismissController.onRelease(event.rawY - startY)
                    MotionEvent.ACTION_CANCEL -> dragDismissController.onCancel()
                }
                // Every event is consumed, including DOWN, so the same view keeps receiving the
                // MOVE, UP and CANCEL that follow.
                return true
            }
        }
        imgBottomLine.setOnTouchListener(dragTouchListener)
        viewDragArea.setOnTouchListener(dragTouchListener)
    }

    /**
     * Tracks only upward drags. Translation is clamped to zero or less, so the sheet can never be
     * pulled below its resting place.
     */
    inner class DragDismissController(
        private val target: View,
    ) {
        private var dragging = false
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private val dismissThreshold = resources.getDimensionPixelSize(R.dimen.size_48dp).toFloat()

        fun onDown() {
            dragging = false
            // Stops any spring-back still running so it does not fight the new touch.
            target.animate().cancel()
        }

        fun onMove(deltaY: Float) {
            // A drag starts only after the finger moves upward past touchSlop. With a slop of 8px,
            // a deltaY of -5 is ignored and -10 starts dragging. Once started, moving back down
            // only brings the sheet back toward 0.
            if (!dragging && -deltaY > touchSlop) {
                dragging = true
            }
            if (dragging) {
                target.translationY = deltaY.coerceAtMost(0f)
            }
        }

        /**
         * Returns false for a touch that never became a drag, such as a tap. The touch listener
         * ignores this return value.
         */
        fun onRelease(deltaY: Float): Boolean {
            if (!dragging) return false

            dragging = false
            // The threshold is 48dp. An upward drag of 60dp dismisses the popup, and one of 30dp
            // springs back over 180ms.
            if (-deltaY >= dismissThreshold) {
                dismiss()
            } else {
                springBack()
            }
            return true
        }

        fun onCancel() {
            if (!dragging) return
            dragging = false
            springBack()
        }

        private fun springBack() {
            target.animate()
                .translationY(0f)
                .setDuration(180)
                .start()
        }
    }

    /**
     * The height is the header plus fixed margins, the bottom line and the drag area, plus 104dp
     * for each item and 16dp between items. Three items add 3×104 + 2×16 = 344dp. With no items,
     * the gap term is clamped to 0. The total is capped at 80% of the screen height. When it is
     * capped, the zero-height RecyclerView takes the space left over inside the constraints, and
     * its items scroll.
     */
    private fun MainPopupPrinterFilterAttachBinding.updatePopupHeight() {
        // --- 高度限制逻辑 ---
        // 1. 获取屏幕高度
        val screenHeight = XPopupUtils.getScreenHeight(context)
        // 2. 计算最大允许高度
        val maxAllowedHeight = (screenHeight * MAX_HEIGHT_RATIO).toInt()

        // 3. 计算弹窗内容的总高度
        val itemCount = mData.size
        val singleItemHeight = resources.getDimensionPixelSize(R.dimen.size_104dp)
        val itemSpace = resources.getDimensionPixelSize(R.dimen.size_16dp)
        val titleTopMargin = resources.getDimensionPixelSize(R.dimen.size_24dp)
        val navigationHeight = resources.getDimensionPixelSize(R.dimen.size_48dp)
        val recyclerViewTopMargin = resources.getDimensionPixelSize(R.dimen.size_16dp)
        val lineHeight = imgBottomLine.drawable?.intrinsicHeight?.coerceAtLeast(0) ?: 0
        val lineVerticalSpace = imgBottomLine.paddingTop + imgBottomLine.paddingBottom
        val dragAreaHeight = viewDragArea.layoutParams.height
        // This reads the height set by applyHeaderInfo, so that function must run first.
        val headerHeight = flHeader.layoutParams.height

        // 内容总高度 = 头部 + 列表（每个Item的高度之和 + 中间的间隔之和）+ 其余边距、底部线条及拖拽区域
        val contentHeight = headerHeight +
            recyclerViewTopMargin +
            (singleItemHeight * itemCount) +
            (itemSpace * (itemCount - 1).coerceAtLeast(0)) +
            titleTopMargin +
            navigationHeight +
            lineHeight +
            lineVerticalSpace +
            dragAreaHeight

        // 4. 确定根布局的最终高度：取内容总高度和最大允许高度中的较小值
        val finalPopupHeight = contentHeight.coerceAtMost(maxAllowedHeight)

        // 5. 应用最终高度
        root.updateLayoutParams<ViewGroup.LayoutParams> {
            height = finalPopupHeight
        }

        // 6. 设置 RecyclerView 自适应及其他样式
        rvPrinter.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = 0 // 设置高度为0，实现自适应
            topMargin = recyclerViewTopMargin // 添加顶部外边距
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public override fun onCreate() {
        super.onCreate()
        val binding = MainPopupPrinterFilterAttachBinding.bind(popupImplView)
        // Marks only the tapped item as selected, redraws so the border moves, dismisses, and then
        // passes the now-selected item to the listener.
        adapter.setOnItemClickListener { adapter, view, position ->
            mData.forEachIndexed { index, it ->
                it.isSelected = index == position
            }
            adapter.notifyDataSetChanged()
            dismiss()
            mOnItemFilterClickListener?.onItemClick(position, mData[position])
        }
        binding.rvPrinter.addItemDecoration(PrinterFilterSpaceDecoration())
        binding.rvPrinter.adapter = adapter
        // Must come before updatePopupHeight, which reads the header height set here.
        binding.applyHeaderInfo()
        binding.updatePopupHeight()
        binding.bindAddPrinterClick()
        binding.bindBottomDragDismiss()
        // Tapping the header area, which sits over the caller's own title, closes the popup.
        binding.flHeader.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns this so calls can be chained. The popup height follows mData.size only as it stands
     * when onCreate runs.
     */
    fun setData(data: List<PrinterListItemResponse>): PrinterFilterAttachPopup {
        mData = data
        adapter.setList(mData)
        return this
    }

    fun setHeaderInfo(
        printerName: String?,
        titleBounds: Rect,
        arrowBounds: Rect,
        headerBottom: Int,
    ): PrinterFilterAttachPopup {
        // The rects are copied, so later changes to the caller's Rect objects do not move the
        // header. A null name becomes an empty string.
        headerInfo = HeaderInfo(
            printerName = printerName.orEmpty(),
            titleBounds = Rect(titleBounds),
            arrowBounds = Rect(arrowBounds),
            headerBottom = headerBottom,
        )
        return this
    }

    /**
     * Adds 16dp below every item except the last, the same spacing counted in updatePopupHeight.
     */
    inner class PrinterFilterSpaceDecoration : RecyclerView.ItemDecoration() {
        private val itemSpace = resources.getDimensionPixelSize(R.dimen.size_16dp)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // 获取当前 Item 在适配器中的位置
            val position = parent.getChildAdapterPosition(view)
            // 如果位置是无效的（例如 -1），则不处理
            if (position == RecyclerView.NO_POSITION) return

            // 只要不是最后一个元素，就在它的底部添加间隔。
            if (position < adapter.itemCount - 1) {
                // With 3 items, positions 0 and 1 get the gap and position 2 does not.
                outRect.bottom = itemSpace
            }
        }
    }

    inner class PrinterFilterAttachPopupAdapter(
        data: MutableList<PrinterListItemResponse>,
    ) : BaseQuickAdapter<PrinterListItemResponse, BaseViewHolder>(R.layout.main_item_printer_filter_attach_popup, data) {
        public override fun convert(holder: BaseViewHolder, item: PrinterListItemResponse) {
            val binding: MainItemPrinterFilterAttachPopupBinding = MainItemPrinterFilterAttachPopupBinding.bind(holder.itemView)
            binding.txtPrinterName.text = item.name
            binding.txtPrinterModel.text = item.model_name
            // A device_status of 2 dims both the frame and its content.
            if (item.device_status == 2) {
                binding.rootFrame.alpha = 0.8f
                binding.content.alpha = 0.5f
            } else {
                binding.rootFrame.alpha = 1f
                binding.content.alpha = 1f
            }
            // A new background is built on every bind, so the selection border follows isSelected
            // after notifyDataSetChanged.
            binding.rootFrame.background = createItemBackground(item.isSelected)
            binding.txtPrinterStatus.visibility = View.VISIBLE
            bindPrinterStatus(binding, item)
            ImageLoadUtil.loadWithResources(context,
                item.img,
                binding.imgPrinter,
                R.drawable.main_workbench_default_printer,
                R.drawable.main_workbench_default_printer)
        }

        /**
         * 创建 item 的背景圆角
         */
        private fun createItemBackground(isSelected: Boolean): GradientDrawable {
            // A white rectangle with 16dp corners. Only a selected item gets the 2dp coloured
            // stroke.
            return GradientDrawable().apply {
                this.shape = GradientDrawable.RECTANGLE
                this.cornerRadius = resources.getDimension(R.dimen.size_16dp)
                this.setColor(ContextCompat.getColor(context, R.color.white))

                // 如果选中，则添加边框
                if (isSelected) {
                    this.setStroke(resources.getDimensionPixelSize(R.dimen.size_2dp),
                        ContextCompat.getColor(context, R.color.color_0075ff))
                }
            }
        }

        /**
         * Only device_status 1 counts as online, and is_printing then chooses between the free and
         * busy text. Every other status, including 2, shows the disconnected text.
         */
        private fun bindPrinterStatus(binding: MainItemPrinterFilterAttachPopupBinding, response: PrinterListItemResponse) {
            if (response.device_status == 1) {// 联机
                if (response.is_printing == 1) {//不是打印中
                    binding.txtPrinterStatus.text = context.getString(R.string.main_printer_free)
                    binding.txtPrinterStatus.setTextColor(ContextCompat.getColor(context, R.color.color_35C500))
                } else {//打印中
                    binding.txtPrinterStatus.text = context.getString(R.string.main_printer_busy)
                    binding.txtPrinterStatus.setTextColor(ContextCompat.getColor(context, R.color.printer_busy))
                }
            } else {
                binding.txtPrinterStatus.text = context.getString(R.string.main_printer_disconnect)
                binding.txtPrinterStatus.setTextColor(ContextCompat.getColor(context, R.color.printer_disconnect))
            }
        }
    }

    interface OnItemFilterClickListener {
        fun onItemClick(position: Int, item: PrinterListItemResponse)
    }

    /**
     * With the defaults, the empty rects make the title and arrow wrap their content at zero
     * margins, and headerBottom 0 falls back to the 64dp minimum.
     */
    data class HeaderInfo(
        val printerName: String = "",
        val titleBounds: Rect = Rect(),
        val arrowBounds: Rect = Rect(),
        val headerBottom: Int = 0,
    )
}
