/*
 * Shared zero-argument lambda whose invoke yields the nullable b_2 KType, so null stays allowed.
 */
package expo.modules.av

import V3.b_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object AVModuleDefinitionLambda24InlinedAsyncFunctionWithPromise16 : Lambda<KType>(0), () -> KType {
  override fun invoke(): KType = typeOf<b_2?>()
}
