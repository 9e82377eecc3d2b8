/*
 * Shared zero-argument lambda whose invoke answers with the KType describing non-nullable Int.
 */
package expo.modules.av

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object AVModuleDefinitionLambda24InlinedAsyncFunctionWithPromise14 : Lambda<KType>(0), () -> KType {
  override fun invoke(): KType = typeOf<Int>()
}
