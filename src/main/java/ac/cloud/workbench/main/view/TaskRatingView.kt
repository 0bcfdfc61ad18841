/*
 * Only changes the user makes on the rating bar reach the listener, truncated to whole stars,
 * while setRating moves the stars silently; setTexts only stores the task's name and image for
 * callers to read back, and nothing in this view displays them.
 */
package ac.cloud.workbench.main.view

import ac.cloud.workbench.main.databinding.LayoutTaskRatingViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 任务评分栏（工作台打印机卡片的任务视图）：用户点星后把分数交给监听；
 * 代码设置的分数不回调。
 */
class TaskRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutTaskRatingViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var onRatingClick: ((Int) -> Unit)? = null

    /** The name and image of the task the stars rate (the rating popup shows them). */
    var taskName: String? = null
        private set
    var taskImage: String? = null
        private set

    init {
        // rating.toInt() truncates, so a bar reporting 3.5 hands 3 to the listener; a null
        // listener drops the change.
        binding.ratingBar.setOnRatingChangeListener { _, rating, fromUser ->
            if (fromUser) onRatingClick?.invoke(rating.toInt())
        }
    }

    fun setOnRatingClickListener(listener: ((Int) -> Unit)?) {
        onRatingClick = listener
    }

    /**
     * The listener set in init ignores every change whose fromUser flag is false, so a rating set
     * here never reaches onRatingClick.
     */
    fun setRating(rating: Int) {
        binding.ratingBar.rating = rating.toFloat()
    }

    fun setTexts(name: String?, img: String?) {
        taskName = name
        taskImage = img
    }
}
