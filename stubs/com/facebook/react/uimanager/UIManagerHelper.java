/* Stand-in for React Native, the host that loads this code (see README): only what the project and its host call. */
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

public class UIManagerHelper {
  /** This host has no Fabric surfaces: every view is on the old renderer's surface, -1. */
  public static int getSurfaceId(Context context) {
    return -1;
  }

  /** The dispatcher that the host gave the context, or null. */
  public static EventDispatcher getEventDispatcherForReactTag(ReactContext context, int reactTag) {
    // The tag is ignored here; React Native uses it to pick the renderer's dispatcher.
    return context.getEventDispatcher();
  }
}
