/*
 * Singleton lambda with no parameters that yields typeOf's KType for non-nullable Int when called.
 */
package expo.modules.av

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object AVModuleDefinitionLambda24InlinedAsyncFunctionWithPromise6 : Lambda<KType>(0), () -> KType {
  override fun invoke(): KType = typeOf<Int>()
}
