/*
 * Shared zero-argument lambda object that answers each call with the KType of k_2.
 */
package expo.modules.av

import expo.modules.kotlin.k_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object AVModuleDefinitionLambda24InlinedAsyncFunction20 : Lambda<KType>(0), () -> KType {
  override fun invoke(): KType = typeOf<k_2>()
}
