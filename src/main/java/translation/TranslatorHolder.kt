/*
 * Holds a fixed list of z0_2 translators, exposed read-only.
 */
package translation

import kotlin.reflect.jvm.internal.impl.types.z0_2

class TranslatorHolder(val translators: List<z0_2>)
