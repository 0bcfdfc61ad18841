/*
 * Supplies a new InfoItemBinder each time it is invoked as a factory function.
 */
package ac.cloud.modelbase.model.activity

import binder.InfoItemBinder

object InfoItemBinderFactory : Function0<InfoItemBinder> {
    override fun invoke(): InfoItemBinder {
        return InfoItemBinder()
    }
}
