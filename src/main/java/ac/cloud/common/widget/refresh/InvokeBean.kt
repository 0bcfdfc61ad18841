/*
 * Bundles an empty-state message and icon, which default to the common no-data resources, with a
 * text and a click listener.
 */
package ac.cloud.common.widget.refresh

import ac.cloud.common.R
import ac.cloud.common.ext.formatString

import android.view.View

class InvokeBean(
    var emptyMsg: String? = formatString(R.string.common_empty_state_no_data),
    var emptyIcon: Int = R.drawable.common_empty_state_icon,
    var text: String?,
    var click: View.OnClickListener?
)
