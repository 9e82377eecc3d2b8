/* Stand-in for React Native, the host that loads this code (see README): only what the project and its host call. */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.uimanager.events.EventDispatcher;

public class ReactContext extends ContextWrapper {
  private Activity currentActivity;
  private EventDispatcher eventDispatcher;

  public ReactContext(Context base) {
    super(base);
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  /** Called by the host when its Activity comes to the front. */
  public void onHostResume(Activity activity) {
    // Only records the Activity; React Native's own also tells its lifecycle listeners.
    currentActivity = activity;
  }

  public EventDispatcher getEventDispatcher() {
    return eventDispatcher;
  }

  /** The host's dispatcher for the events that the views send. */
  public void setEventDispatcher(EventDispatcher eventDispatcher) {
    this.eventDispatcher = eventDispatcher;
  }
}
