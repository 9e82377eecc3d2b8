/*
 * Singleton no-argument function object returning the KType of b_2 marked nullable, via typeOf.
 */
package expo.modules.av

import V3.b_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object AVModuleDefinitionLambda24InlinedAsyncFunctionWithPromise15 : Lambda<KType>(0), () -> KType {
  override fun invoke(): KType = typeOf<b_2?>()
}
