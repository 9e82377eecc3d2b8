package expo.modules.av

import android.os.Bundle
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda

// Holds the module weakly so the callback does not keep it alive; failures while emitting are ignored.
internal class EmitEventCallback(
  private val weakModule: WeakReference<AVModule>
) : Lambda<Unit>(2), (String, Bundle) -> Unit {
  override fun invoke(name: String, body: Bundle) {
    try {
      // A null result means the module was already collected, so the event is dropped.
      weakModule.get()?.f(name, body)
    } catch (ignored: Throwable) {}
  }
}
