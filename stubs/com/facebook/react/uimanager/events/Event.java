/* Stand-in for React Native, the host that loads this code (see README): only what the project and its host call. */
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

public abstract class Event {
  private final int viewTag;

  protected Event(int surfaceId, int viewTag) {
    // The surface id is dropped here; React Native keeps it.
    this.viewTag = viewTag;
  }

  /** The React tag of the view that sent the event. */
  public int getViewTag() {
    return viewTag;
  }

  public abstract String getEventName();

  public WritableMap getEventData() {
    return null;
  }
}
