/*
 * Groups a TextView, a content View, an Int and two mutable flags.
 */
package ac.cloud.workbench.main.data.response

import android.view.View
import android.widget.TextView

class SliceModelViewBean(var textView: TextView,var text:Int, var contentView:View, var needJudge:Boolean,var editShowError:Boolean)
