/*
 * Factory function that builds a new ReCreationListItemBinder on each invocation.
 */
package ac.cloud.modelbase.model.activity

import binder.ReCreationListItemBinder

object ReCreationListItemBinderFactory : Function0<ReCreationListItemBinder> {
    override fun invoke(): ReCreationListItemBinder {
        return ReCreationListItemBinder()
    }
}
