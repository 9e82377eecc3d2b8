/*
 * Shared zero-argument function object; invoking it yields the non-nullable b_2 KType from typeOf.
 */
package expo.modules.av

import V3.b_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object AVModuleDefinitionLambda24InlinedAsyncFunctionWithPromise24 : Lambda<KType>(0), () -> KType {
  override fun invoke(): KType = typeOf<b_2>()
}
