/*
 * Builds a new MessageAdapter with the message center row layout and an empty list, and serves as
 * the adapter's lazy initializer.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.adapter.MessageAdapter

internal object MessageAdapterFactory : () -> MessageAdapter {
    override fun invoke(): MessageAdapter =
        MessageAdapter(R.layout.user_home_message_center_list_holder_i18n, arrayListOf())
}
