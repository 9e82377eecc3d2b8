/* Stand-in for the AV module itself (see README): only f, which hands an event to the host's emitter. */
package expo.modules.av

import android.os.Bundle

class AVModule(private val emitter: (String, Bundle) -> Unit) {
  fun f(name: String, body: Bundle) = emitter(name, body)
}
