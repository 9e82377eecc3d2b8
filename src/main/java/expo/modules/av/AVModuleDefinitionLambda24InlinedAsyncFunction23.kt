/*
 * Singleton no-argument function object that returns typeOf's reflected Kotlin type for k_2 when
 * invoked.
 */
package expo.modules.av

import expo.modules.kotlin.k_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object AVModuleDefinitionLambda24InlinedAsyncFunction23 : Lambda<KType>(0), () -> KType {
  override fun invoke(): KType = typeOf<k_2>()
}
