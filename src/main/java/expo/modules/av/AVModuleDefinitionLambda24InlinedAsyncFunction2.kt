/*
 * Singleton no-argument function object whose invoke returns the non-nullable Boolean KType from
 * typeOf.
 */
package expo.modules.av

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object AVModuleDefinitionLambda24InlinedAsyncFunction2 : Lambda<KType>(0), () -> KType {
  override fun invoke(): KType = typeOf<Boolean>()
}
