/*
 * Singleton no-argument lambda that returns the non-nullable String KType produced by typeOf.
 */
package expo.modules.av

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object AVModuleDefinitionLambda24InlinedAsyncFunctionWithPromise30 : Lambda<KType>(0), () -> KType {
  override fun invoke(): KType = typeOf<String>()
}
