/*
 * Factory function that returns a new RelevanceListItemBinder each time it is invoked.
 */
package ac.cloud.modelbase.model.activity

import binder.RelevanceListItemBinder

object RelevanceListItemBinderFactory : Function0<RelevanceListItemBinder> {
    override fun invoke(): RelevanceListItemBinder {
        return RelevanceListItemBinder()
    }
}
