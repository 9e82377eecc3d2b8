/*
 * Shared function object taking no arguments, returning typeOf's KType for b_2 with nullability
 * excluded.
 */
package expo.modules.av

import V3.b_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object AVModuleDefinitionLambda24InlinedAsyncFunctionWithPromise28 : Lambda<KType>(0), () -> KType {
  override fun invoke(): KType = typeOf<b_2>()
}
