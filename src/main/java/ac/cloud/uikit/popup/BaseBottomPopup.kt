/*
 * Base class for bottom popups that keeps their content above the system bars on API 35 and up.
 * onCreate installs an insets listener on the container's first child. Each callback sets that
 * child's bottom padding to its original padding plus the system-bar inset. Subclasses must call
 * super.onCreate() to get this.
 */
package ac.cloud.uikit.popup

import android.content.Context
import android.os.Build
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.lxj.xpopup.core.BottomPopupView
import ac.cloud.common.ext.showToast

abstract class BaseBottomPopup(context: Context) : BottomPopupView(context) {
    /**
     * -1 means the original padding has not been captured yet. Capturing it once means each
     * callback adds the inset to the original value. With 16 px padding and a 48 px bar, every
     * callback yields 64, not 64 and then 112.
     */
    private var mPagePaddingBottom: Int = -1

    private fun addBottomPadding() {
        val container = bottomPopupContainer
        // If the container has no child yet, no listener is installed.
        val contentView = container.getChildAt(0) ?: return

        ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
            try {
                if (mPagePaddingBottom < 0) {
                    mPagePaddingBottom = v.paddingBottom
                }

                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val paddingBottom = systemBars.bottom + mPagePaddingBottom
                if (v.paddingBottom != paddingBottom) {
                    v.updatePadding(bottom = paddingBottom)
                }

            } catch (e: Exception) {
                // The error message is shown as a toast; an exception without a message is dropped
                // silently.
                e.message?.let { showToast(it) }
            }

            insets
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            addBottomPadding()
        }
    }
}
