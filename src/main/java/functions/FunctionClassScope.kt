/*
 * Scope for function-type class descriptors that supplies one member descriptor for plain and
 * suspend kinds.
 */
package functions

import storage.StorageManager
import kotlin.reflect.jvm.internal.impl.descriptors.y_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.e_2

class FunctionClassScope(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor,
) : e_2(storageManager, containingClass) {

    /**
     * create receives true for SuspendFunction and false for Function; any other kind yields an
     * empty list.
     */
    override fun i(): List<y_2> =
        when ((l() as FunctionClassDescriptor).functionKind) {
            FunctionKind.Function -> listOf(FunctionMemberDescriptor.create(l() as FunctionClassDescriptor, false))
            FunctionKind.SuspendFunction -> listOf(FunctionMemberDescriptor.create(l() as FunctionClassDescriptor, true))
            else -> emptyList()
        }
}
