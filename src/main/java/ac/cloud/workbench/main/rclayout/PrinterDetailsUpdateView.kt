package ac.cloud.workbench.main.rclayout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The update area of the printer details control-panel header (main_printer_details_control_panel_header);
 * its binding only holds it, so it is a plain container.
 */
class PrinterDetailsUpdateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
