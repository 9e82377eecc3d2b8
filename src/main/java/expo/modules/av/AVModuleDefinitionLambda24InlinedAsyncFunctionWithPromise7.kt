/*
 * Shared no-argument function object whose invoke returns the reflected KType of b_2, not
 * nullable.
 */
package expo.modules.av

import V3.b_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object AVModuleDefinitionLambda24InlinedAsyncFunctionWithPromise7 : Lambda<KType>(0), () -> KType {
  override fun invoke(): KType = typeOf<b_2>()
}
