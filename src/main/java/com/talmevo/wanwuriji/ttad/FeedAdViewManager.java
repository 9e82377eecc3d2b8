/*
 * Exposes FeedAdView to JS as the FeedAd view and passes the codeid and adWidth props straight to
 * it. It also declares which events the view may send; directEvents builds that declaration, and
 * BannerAdViewManager reuses it.
 */
package com.talmevo.wanwuriji.ttad;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ads.views.FeedAdView;

/**
 * JS view "FeedAd": props codeid and adWidth; the view's onFeedAd* events go to JS as direct events.
 */
public class FeedAdViewManager extends SimpleViewManager<FeedAdView> {
  public static final String REACT_CLASS = "FeedAd";

  public FeedAdViewManager(ReactApplicationContext reactContext) {
  }

  @NonNull
  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @NonNull
  @Override
  protected FeedAdView createViewInstance(@NonNull ThemedReactContext reactContext) {
    return new FeedAdView(reactContext);
  }

  @ReactProp(name = "codeid")
  public void setCodeId(FeedAdView view, String codeid) {
    view.setCodeId(codeid);
  }

  @ReactProp(name = "adWidth")
  public void setAdWidth(FeedAdView view, float adWidth) {
    // Fractions survive here: FeedAdViewTest sends 300.7 and expects the layout event to report a
    // width of 300.
    view.setWidth(adWidth);
  }

  @Override
  public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
    return directEvents("onFeedAdLayout", "onFeedAdClick", "onFeedAdError", "onFeedAdClose");
  }

  /** Each event name, registered in JS under the same name. */
  static Map<String, Object> directEvents(String... names) {
    Map<String, Object> events = new HashMap<>();
    for (String name : names) {
      // Example: directEvents("onFeedAdClick") gives
      // {onFeedAdClick={registrationName=onFeedAdClick}}. A repeated name just overwrites the same
      // entry, and no names give an empty map.
      events.put(name, Collections.singletonMap("registrationName", name));
    }
    return events;
  }
}
