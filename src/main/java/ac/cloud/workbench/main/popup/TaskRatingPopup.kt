/*
 * Shows a bottom popup that collects a task rating made of a star score, optional tags from
 * commentOptions, free text and up to five pictures, then passes them to onSubmit. onCreate binds
 * the layout and sets up each section in turn. The rating and tag listeners update currentRating
 * and selectedTagIds, then call updateSubmitState so the submit button follows canSubmit. The
 * image adapter holds picture paths plus a trailing add cell while there are fewer than five.
 * binding is cleared on dismiss, so later callbacks reach views only through null checks.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.common.ext.showToastResource as toast
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.widget.WeChatPresenter
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.publicbean.main.data.response.ProjectCommentConfig
import ac.cloud.uikit.SpaceItemDecoration
import dimen.dp
import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.TaskRatingImageAdapter
import ac.cloud.workbench.main.databinding.PopupTaskRatingBinding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2

import kotlin.math.roundToInt

/**
 * initialRating is clamped to 0..5, but on an unfinished task any value above 3 starts the popup
 * at 0 instead. onSubmit gets an extra callback that dismisses the popup when the caller invokes
 * it.
 */
@SuppressLint("ViewConstructor")
class TaskRatingPopup(
    context: Context,
    private val taskName: String?,
    private val taskImageUrl: String?,
    private val commentOptions: List<ProjectCommentConfig.CommonOption>,
    private val initialRating: Int,
    private val taskCompleted: Boolean,
    private val onSubmit: (
        score: Int,
        description: String,
        commonIds: List<Int>,
        picUrls: List<String>,
        onSuccess: () -> Unit
    ) -> Unit,
    private val onDismiss: (() -> Unit)? = null
) : BaseBottomPopup(context) {

    private companion object {
        const val MAX_RATING = 5
        const val MIN_RATING = 0
        const val MAX_IMAGE_COUNT = 5
        /**
         * Highest score allowed while taskCompleted is false; canSubmit and the rating listener
         * both enforce it.
         */
        const val MAX_UNFINISHED_TASK_RATING = 3
        /**
         * Placeholder entry for the add cell at the end of the image list; getNonEmptyItems is
         * used wherever only picture paths are wanted.
         */
        const val ADD_IMAGE_ITEM = ""
    }

    private var binding: PopupTaskRatingBinding? = null
    private var imageAdapter: TaskRatingImageAdapter? = null
    /**
     * Set only inside setRating, so the rating listener ignores changes the popup makes itself.
     */
    private var ratingChangeFromCode = false
    private val initialRatingLimitedByTask = !taskCompleted && initialRating > MAX_UNFINISHED_TASK_RATING
    /**
     * Example: initialRating 4 on an unfinished task starts at 0, and onCreate shows a tip.
     * initialRating 7 on a completed task becomes 5.
     */
    private var currentRating = if (initialRatingLimitedByTask) MIN_RATING else initialRating.coerceIn(MIN_RATING, MAX_RATING)
    private val selectedTagIds = linkedSetOf<Int>()

    override fun getImplLayoutId(): Int = R.layout.popup_task_rating

    override fun onCreate() {
        super.onCreate()
        val binding = PopupTaskRatingBinding.bind(getPopupImplView())
        this.binding = binding
        renderTaskInfo(binding)
        initRating(binding)
        initTags(binding)
        initCommentInput(binding)
        initImageList(binding)
        initActions(binding)
        // The tip is posted so it appears after the popup view is laid out, not during creation.
        if (initialRatingLimitedByTask) {
            binding.root.post {
                toast(R.string.main_task_rating_unfinished_high_score_tip)
            }
        }
    }

    /**
     * The caller's callback runs before binding is cleared; later handlers check binding for null.
     */
    override fun onDismiss() {
        super.onDismiss()
        onDismiss?.invoke()
        binding = null
    }

    private fun renderTaskInfo(binding: PopupTaskRatingBinding) {
        binding.tvModelName.text = taskName ?: ""
        ImageLoadUtil.loadRoundedCorners(context, taskImageUrl, binding.ivModel, R.drawable.common_model_place_holder, 8)
    }

    private fun initRating(binding: PopupTaskRatingBinding) {
        binding.ratingBar.rating = currentRating.toFloat()
        updateRatingDescription(binding, currentRating)
        // A fractional star value is rounded to an int: 3.5 becomes 4. On an unfinished task, 4 or
        // 5 shows the tip and moves the bar back to the previous currentRating, which is left
        // unchanged.
        binding.ratingBar.setOnRatingChangeListener { _, rating, _ ->
            if (ratingChangeFromCode) return@setOnRatingChangeListener
            val current = rating.roundToInt().coerceIn(MIN_RATING, MAX_RATING)
            if (!taskCompleted && current > MAX_UNFINISHED_TASK_RATING) {
                toast(R.string.main_task_rating_unfinished_high_score_tip)
                setRating(binding, currentRating)
                return@setOnRatingChangeListener
            }
            currentRating = current
            // Moves the bar onto the whole number that was stored, so the stars shown match
            // currentRating.
            if (rating != current.toFloat()) {
                setRating(binding, current)
            }
            updateRatingDescription(binding, current)
            updateSubmitState(binding)
        }
        // Sets the button for the starting score, which may be 0 and so disabled.
        updateSubmitState(binding)
    }

    private fun setRating(binding: PopupTaskRatingBinding, rating: Int) {
        ratingChangeFromCode = true
        binding.ratingBar.rating = rating.toFloat()
        ratingChangeFromCode = false
    }

    private fun updateRatingDescription(binding: PopupTaskRatingBinding, rating: Int) {
        // A score of 0, or any value outside 1..5, clears the description.
        binding.tvRatingDesc.text = when (rating) {
            5 -> context.getString(R.string.main_task_rating_very_good)
            4 -> context.getString(R.string.main_task_rating_good)
            3 -> context.getString(R.string.main_task_rating_average)
            2 -> context.getString(R.string.main_task_rating_bad)
            1 -> context.getString(R.string.main_task_rating_very_bad)
            else -> ""
        }
    }

    private fun initTags(binding: PopupTaskRatingBinding) {
        // Clears old views so calling this again does not add the tags twice.
        binding.tagFlow.removeAllViews()
        commentOptions.forEach { option ->
            val tagView = createTagView(option)
            binding.tagFlow.addView(tagView)
        }
    }

    private fun createTagView(option: ProjectCommentConfig.CommonOption): TextView {
        return TextView(context).apply {
            id = View.generateViewId()
            tag = option.id
            text = option.title
            gravity = Gravity.CENTER
            includeFontPadding = false
            minHeight = dp(30f)
            minWidth = 0
            textSize = 12f
            setPadding(dp(12f), 0, dp(12f), 0)
            isClickable = true
            setOnClickListener {
                // The new state comes from selectedTagIds rather than the view, so the set is the
                // only record of selection.
                val selected = !selectedTagIds.contains(option.id)
                toggleTag(this, option.id, selected)
            }
            updateTagSelectedState(this, false)
        }
    }

    private fun toggleTag(tagView: TextView, tagId: Int, selected: Boolean) {
        if (selected) {
            selectedTagIds.add(tagId)
        } else {
            selectedTagIds.remove(tagId)
        }
        updateTagSelectedState(tagView, selected)
        // binding may already be null if the popup was dismissed.
        binding?.let { updateSubmitState(it) }
    }

    private fun updateTagSelectedState(tagView: TextView, selected: Boolean) {
        tagView.isSelected = selected
        tagView.setBackgroundResource(R.drawable.main_task_rating_popup_tag_bg)
        tagView.setTextColor(context.getColor(if (selected) R.color.color_0075ff else R.color.color_909399))
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    private fun initCommentInput(binding: PopupTaskRatingBinding) {
        // While the comment box can still scroll, the parent is asked not to take the gesture, so
        // text scrolls instead of the popup. Returning false lets the EditText handle the event as
        // usual.
        binding.etComment.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    view.parent?.requestDisallowInterceptTouchEvent(view.canScrollVertically(-1) || view.canScrollVertically(1))
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        binding.etComment.doAfterTextChanged {
            // Only shows the count against 2000; no length limit is applied here.
            binding.tvCount.text = "${it?.length ?: 0}/2000"
        }
    }

    private fun initImageList(binding: PopupTaskRatingBinding) {
        val adapter = TaskRatingImageAdapter()
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.txt_add,
                R.id.img_add -> openPhoto()
                // position matches an index in getNonEmptyItems because the add cell is always
                // last.
                R.id.img_up -> previewImage(position)
                // After a delete, the add cell is restored. Example: five pictures have no add
                // cell; deleting one leaves four plus the add cell.
                R.id.img_delete -> {
                    adapter.removeAt(position)
                    syncAddImageItem(adapter)
                }
            }
        }
        binding.rvImages.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
            // Guards against stacking spacing when the list is set up again.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpaceItemDecoration(com.blankj.utilcode.util.SizeUtils.dp2px(8f), 0, false))
            }
        }
        // The list starts with only the add cell.
        adapter.setList(mutableListOf(ADD_IMAGE_ITEM))
        imageAdapter = adapter
    }

    private fun initActions(binding: PopupTaskRatingBinding) {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSubmit.setOnClickListener {
            // Checked again on click, as the listener also fires if the button's state is stale.
            if (!canSubmit()) {
                return@setOnClickListener
            }
            onSubmit(
                currentRating,
                binding.etComment.text?.toString().orEmpty(),
                selectedTagIds.toList(),
                imageAdapter?.getNonEmptyItems().orEmpty()
            ) {
                dismiss()
            }
        }
    }

    private fun openPhoto() {
        // Drops focus and hides the keyboard before leaving for the picker.
        binding?.etComment?.let {
            clearFocus()
            KeyboardUtils.hideSoftInput(it)
        }
        // The picker needs an Activity; with any other context the click does nothing.
        val activity = context as? Activity ?: return
        val adapter = imageAdapter ?: return
        val selectedList = adapter.getNonEmptyItems()
        // Example: three pictures already chosen allow at most two more; at five the picker is not
        // opened.
        val maxSelectCount = MAX_IMAGE_COUNT - selectedList.size
        if (maxSelectCount <= 0) return

        ImagePicker.withMulti(WeChatPresenter())
            .setColumnCount(4)
            .setMaxCount(maxSelectCount)
            .mimeTypes(MimeType.JPEG, MimeType.PNG, MimeType.BMP)
            .setPreview(true)
            .setPreviewVideo(true)
            .cropSaveInDCIM(false)
            .showCamera(true)
            .setLastImageList(ArrayList<String>())
            .pick(activity, object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                    // selectedList is the snapshot taken when the picker opened. Example: three
                    // existing plus two picked gives five, so no add cell is added.
                    items.orEmpty().forEach { selectedList.add(it.path) }
                    if (selectedList.size < MAX_IMAGE_COUNT) {
                        selectedList.add(ADD_IMAGE_ITEM)
                    }
                    adapter.setList(selectedList)
                    // Scrolls to the end so the newest pictures or the add cell are visible.
                    binding?.rvImages?.scrollToPosition(adapter.itemCount - 1)
                }

                override fun onPickFailed(error: PickerError?) {
                    ACLogUtil.getLoge("TaskRatingPopup: pick failed, error=$error")
                }
            })
    }

    private fun previewImage(position: Int) {
        binding?.etComment?.let {
            clearFocus()
            KeyboardUtils.hideSoftInput(it)
        }
        val activity = context as? Activity ?: return
        val adapter = imageAdapter ?: return
        val imageList = adapter.getNonEmptyItems()
        // Ignores positions outside the picture list, such as the add cell.
        if (position !in imageList.indices) return
        ImagePicker.preview(
            activity,
            WeChatPresenter(),
            ArrayList(imageList),
            position,
            object : OnImagePickCompleteListener2 {
                override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                    // The preview result replaces the whole list, capped at five paths, with the
                    // add cell added back when there is room.
                    val list = items.orEmpty().take(MAX_IMAGE_COUNT).map { it.path }.toMutableList()
                    if (list.size < MAX_IMAGE_COUNT) {
                        list.add(ADD_IMAGE_ITEM)
                    }
                    adapter.setList(list)
                }

                override fun onPickFailed(error: PickerError?) {
                    ACLogUtil.getLoge("TaskRatingPopup: preview failed, error=$error")
                }
            }
        )
    }

    private fun syncAddImageItem(adapter: TaskRatingImageAdapter) {
        val list = adapter.getNonEmptyItems()
        if (list.size < MAX_IMAGE_COUNT) {
            list.add(ADD_IMAGE_ITEM)
        }
        adapter.setList(list)
    }

    private fun updateSubmitState(binding: PopupTaskRatingBinding) {
        val enabled = canSubmit()
        binding.btnSubmit.isEnabled = enabled
        binding.btnSubmit.setBackgroundResource(if (enabled) R.drawable.common_bg_round_blue_24 else R.drawable.common_bg_round_gray_24)
    }

    private fun canSubmit(): Boolean {
        // Submit needs a score of at least 1 and, for an unfinished task, no more than 3. Below 5
        // it also needs at least one tag. Example: 4 with no tags is false, while 5 with no tags
        // is true.
        if (currentRating <= 0) return false
        if (!taskCompleted && currentRating > MAX_UNFINISHED_TASK_RATING) return false
        return currentRating >= MAX_RATING || selectedTagIds.isNotEmpty()
    }
}
