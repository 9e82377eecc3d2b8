/*
 * Base for the Robolectric tests. Before each test it clears the ad code's static state, starts an
 * Activity, builds a ReactApplicationContext on its Application and routes sent events into a
 * list. Helpers then look up modules, run AdManager.init, build JS-style maps, drain the main
 * looper and find the last event by name.
 */
package com.talmevo.wanwuriji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.talmevo.wanwuriji.ttad.AdManager;
import com.talmevo.wanwuriji.ttad.AdSdkHelper;
import com.talmevo.wanwuriji.ttad.AdSdkHolder;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Does React Native's part for the tests: an Activity, the app's context, and the events sent. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {
  protected Activity activity;
  protected ReactApplicationContext reactContext;
  protected final List<Event> events = new ArrayList<>();

  @Before
  public void startHost() {
    // These statics outlive a single test, so without this reset one test would see the SDK or ads
    // left by another.
    AdSdkHolder.appId = null;
    AdSdkHolder.debug = false;
    AdSdkHolder.appName = null;
    AdSdkHolder.initPromise = AdSdkHolder.feedPromise = AdSdkHolder.bannerPromise = null;
    AdSdkHolder.adNative = null;
    AdSdkHolder.feedAd = AdSdkHolder.bannerAd = null;
    AdSdkHelper.sdkInitialized = false;
    AdSdkHelper.appContext = null;
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    reactContext = new ReactApplicationContext(activity.getApplication());
    // Resuming makes the Activity the context's current one, so getCurrentActivity returns it.
    reactContext.onHostResume(activity);
    reactContext.setEventDispatcher(events::add);
  }

  /** The module of ReactNativePackage that JS reaches under this name. */
  protected NativeModule module(String name) {
    // A fresh package on each call gives new module instances, and an unknown name gives null.
    for (NativeModule module : new ReactNativePackage().createNativeModules(reactContext)) {
      if (module.getName().equals(name)) {
        return module;
      }
    }
    return null;
  }

  /** AdManager.init with an appid, as JS calls it at start. */
  protected AdManager initAds() {
    AdManager adManager = (AdManager) module("AdManager");
    adManager.init(map("appid", "5001", "app", "Diary"), new RecordingPromise());
    idle();
    return adManager;
  }

  /** A JS object: String, Boolean and numbers, as key, value pairs. */
  protected static WritableMap map(Object... keysAndValues) {
    WritableMap map = Arguments.createMap();
    // Pairs are read two at a time, so an odd count throws at i + 1. A null value also fails, at
    // doubleValue.
    for (int i = 0; i < keysAndValues.length; i += 2) {
      String key = (String) keysAndValues[i];
      Object value = keysAndValues[i + 1];
      if (value instanceof String) {
        map.putString(key, (String) value);
      } else if (value instanceof Boolean) {
        map.putBoolean(key, (Boolean) value);
      } else {
        // Any other number becomes a double, as JS numbers do: 300.7 stays 300.7, and an Integer 9
        // becomes 9.0.
        map.putDouble(key, ((Number) value).doubleValue());
      }
    }
    return map;
  }

  protected static void idle() {
    // Runs every task queued on the main looper, including work posted with View.post.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The last event of that name, or null. */
  protected Event event(String name) {
    Event found = null;
    for (Event event : events) {
      if (event.getEventName().equals(name)) {
        // There is no break, so a later match overwrites an earlier one and the last event sent
        // wins.
        found = event;
      }
    }
    return found;
  }

  protected static class RecordingPromise implements Promise {
    public Object resolved;
    public String rejectCode;

    @Override
    public void resolve(Object value) {
      resolved = value;
    }

    @Override
    public void reject(String code, String message) {
      rejectCode = code;
    }
  }
}
