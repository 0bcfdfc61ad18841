/*
 * Shows a centered popup that describes a print error from an ErrorCodeResponse. The body shows
 * desc, a code line shows reason, and a help link appears only when help_url has text. The popup
 * value decides which of the confirm and cancel buttons appear and what they say. The views are
 * looked up and filled once, in onCreate through bindViews, so the error has to be passed to the
 * secondary constructor before the popup is shown. Button taps call confirmClick and cancelClick,
 * and the help link passes help_url to helpClick.
 */
package ac.cloud.uikit.dialog

import ac.cloud.publicbean.main.data.response.ErrorCodeResponse
import ac.cloud.common.widget.AnyButtonView
import ac.cloud.uikit.R
import ac.cloud.common.ext.BackgroundStyle
import ac.cloud.common.ext.applyButtonStyle
import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import com.lxj.xpopup.core.CenterPopupView
import com.alibaba.android.arouter.launcher.ARouter

class PrintFailedTipDialog(context: Context) : CenterPopupView(context) {
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvContent: AppCompatTextView
    private lateinit var tvSubContent: AppCompatTextView
    private lateinit var btConfirm: AnyButtonView
    private lateinit var btCancel: AnyButtonView
    private lateinit var tvHelp: AppCompatTextView
    /**
     * This is read when the button is tapped, not when it is bound, so it can be assigned after
     * the popup is shown; if it is null, the tap calls nothing.
     */
    var confirmClick: (() -> Unit)? = null
    var cancelClick: (() -> Unit)? = null
    /**
     * By default the URL goes to the H5RouterActivity route through ARouter as the url extra;
     * setting this to null makes the help link do nothing.
     */
    var helpClick: ((String) -> Unit)? = {
        ARouter.getInstance().build("/common/H5RouterActivity")
            .withString("url", it).navigation()
    }

    /**
     * With the primary constructor this stays null, so the body is empty, the code line gets "",
     * the help link is hidden and both buttons fall to the else branch.
     */
    private var errorCode: ErrorCodeResponse? = null

    constructor(context: Context, exception: ErrorCodeResponse) : this(context) {
        errorCode = exception
    }

    override fun getImplLayoutId() = R.layout.dialog_print_failed_tip

    private fun bindViews() {
        btConfirm = findViewById(R.id.bt_confirm)
        btCancel = findViewById(R.id.bt_cancel)
        tvHelp = findViewById(R.id.tv_help)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        tvSubContent = findViewById(R.id.tv_sub_content)
        tvTitle.text = resources.getString(R.string.main_tips)
        tvContent.text = errorCode?.desc
        tvSubContent.text = String.format(resources.getString(R.string.code), errorCode?.reason ?: "")
        // Hidden when help_url is null, empty or only whitespace.
        tvHelp.isGone = errorCode?.help_url.isNullOrBlank()
        // Labels stay empty for buttons that a popup value doesn't use; a hidden button is still
        // styled with "".
        var confirmText = ""
        var cancelText = ""
        // The popup type decides which buttons are shown and what they say
        when (errorCode?.popup) {
            // Values 0, 1, 3 and 6 leave only the confirm button, labelled finish for 3 and OK for
            // 6. Values 2, 4 and 5 show both buttons, and the cancel button is labelled finish in
            // each of them.
            0-> {
                confirmText = resources.getString(R.string.task_error_tips_resume)
                btCancel.isGone = true
            }
            1-> {
                confirmText = resources.getString(R.string.task_error_tips_resume)
                btCancel.isGone = true
            }
            2-> {
                confirmText = resources.getString(R.string.task_error_tips_resume)
                cancelText =resources.getString(R.string.task_error_tips_finish)
            }
            3-> {
                confirmText = resources.getString(R.string.task_error_tips_finish)
                btCancel.isGone = true
            }
            4-> {
                confirmText = resources.getString(R.string.task_error_tips_resume)
                cancelText =resources.getString(R.string.task_error_tips_finish)
            }
            5-> {
                confirmText = resources.getString(R.string.task_error_tips_ignore)
                cancelText = resources.getString(R.string.task_error_tips_finish)
            }
            6-> {
                confirmText = resources.getString(R.string.common_ok)
                btCancel.isGone = true
            }
            else-> {
                // Any other value, including a null error, hides both buttons, so the help link is
                // the only action left, when it is shown.
                btConfirm.isGone = true
                btCancel.isGone = true
            }
        }
        // Both buttons are styled even when hidden, so their click hooks exist whatever the popup
        // value.
        btConfirm.applyButtonStyle(confirmText, clickFunction = {
            confirmClick?.invoke()
        })
        btCancel.applyButtonStyle(cancelText, BackgroundStyle.SOLID_COLOR_EDF8FF, clickFunction = {
            cancelClick?.invoke()
        })

        tvHelp.text = tvHelp.resources.getString(R.string.task_error_tips_wiki)
        tvHelp.setOnClickListener {
            // When help_url is null, "" is passed.
            helpClick?.invoke(errorCode?.help_url ?: "")
        }
    }

    /**
     * bindViews runs here rather than in the constructor, so the errorCode set by the secondary
     * constructor is already in place.
     */
    override fun onCreate() {
        super.onCreate()
        bindViews()
    }
}
