/*
 * Exposes BannerAdView to JS as the BannerAd view. React Native calls createViewInstance for each
 * element, then calls each @ReactProp setter as JS sets that prop, and the setters pass the values
 * straight to the view with no checks.
 */
package com.talmevo.wanwuriji.ttad;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Map;

import ads.views.BannerAdView;

/**
 * JS view "BannerAd": props codeid, adWidth and adHeight; the view's onAd* events go to JS as
 * direct events.
 */
public class BannerAdViewManager extends SimpleViewManager<BannerAdView> {
  public static final String REACT_CLASS = "BannerAd";

  /**
   * The context is ignored, because each view gets its own in createViewInstance.
   */
  public BannerAdViewManager(ReactApplicationContext reactContext) {
  }

  @NonNull
  @Override
  public String getName() {
    return REACT_CLASS;
  }

  @NonNull
  @Override
  protected BannerAdView createViewInstance(@NonNull ThemedReactContext reactContext) {
    return new BannerAdView(reactContext);
  }

  @ReactProp(name = "codeid")
  public void setCodeId(BannerAdView view, String codeid) {
    view.setCodeId(codeid);
  }

  @ReactProp(name = "adWidth")
  public void setAdWidth(BannerAdView view, float adWidth) {
    view.setWidth(adWidth);
  }

  @ReactProp(name = "adHeight")
  public void setAdHeight(BannerAdView view, float adHeight) {
    // BannerAdViewTest expects nothing to load while the height is still 0, and a fresh banner
    // when the height changes later.
    view.setHeight(adHeight);
  }

  @Override
  public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
    // Uses FeedAdViewManager's helper, so each event name maps to a registrationName equal to
    // itself.
    return FeedAdViewManager.directEvents("onAdLayout", "onAdClick", "onAdError", "onAdClose");
  }
}
