/*
 * Shared zero-argument function object whose invoke returns the Int KType, without nullability.
 */
package expo.modules.av

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object AVModuleDefinitionLambda24InlinedAsyncFunctionWithPromise4 : Lambda<KType>(0), () -> KType {
  override fun invoke(): KType = typeOf<Int>()
}
