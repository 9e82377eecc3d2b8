/*
 * Renders the BannerAd view the way React Native would, through the package's view manager, and
 * attaches it to the Activity. The outcome is read from the container's children and from the
 * onAd* events that HostTest collects.
 */
package com.talmevo.wanwuriji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.events.Event;
import com.talmevo.wanwuriji.ttad.AdSdkHolder;
import com.talmevo.wanwuriji.ttad.BannerAdViewManager;

import org.junit.Test;

import ads.views.BannerAdView;

public class BannerAdViewTest extends HostTest {
  /** The BannerAd view as JS renders it with these props, after AdManager.init. */
  private ViewGroup showBannerAd(Object... props) {
    initAds();
    // get(0) relies on BannerAd being the first view manager that ReactNativePackage returns.
    ViewManager manager = new ReactNativePackage().createViewManagers(reactContext).get(0);
    assertEquals("BannerAd", manager.getName());
    View view = manager.createView(9, new ThemedReactContext(reactContext, activity), map(props));
    activity.setContentView(view);
    idle();
    // banner_container is a direct child of the BannerAdView; a test below casts its parent back
    // to one.
    return view.findViewById(R.id.banner_container);
  }

  @Test
  public void showsTheBannerOnceAllThreePropsAreSet() {
    ViewGroup container = showBannerAd("codeid", "901", "adWidth", 320.0, "adHeight", 50.0);
    assertEquals(1, container.getChildCount());
    Event layout = event("onAdLayout");
    assertEquals(9, layout.getViewTag());
    // The 320.0 and 50.0 props come back as whole numbers in the event.
    assertEquals(320, layout.getEventData().getInt("width"));
    assertEquals(50, layout.getEventData().getInt("height"));
  }

  @Test
  public void aChangedHeightLoadsANewBannerInPlaceOfTheOld() {
    ViewGroup container = showBannerAd("codeid", "901", "adWidth", 320.0, "adHeight", 50.0);
    // Calling the setter directly does what a JS change of the adHeight prop on the live view
    // would do.
    new BannerAdViewManager(reactContext).setAdHeight((BannerAdView) container.getParent(), 90);
    idle();
    assertEquals(1, container.getChildCount());
    assertEquals(90, event("onAdLayout").getEventData().getInt("height"));
    // No preloaded banner is left behind after the reload.
    assertNull(AdSdkHolder.bannerAd);
  }

  @Test
  public void aViewShownBeforeInitSendsError() {
    // There is no initAds here, so the view's load fails and it reports onAdError.
    new BannerAdViewManager(reactContext).createView(9, new ThemedReactContext(reactContext, activity),
        map("codeid", "901", "adWidth", 320.0, "adHeight", 50.0));
    idle();
    assertNotNull(event("onAdError"));
  }

  @Test
  public void nothingLoadsWhileTheHeightIsStill0() {
    ViewGroup container = showBannerAd("codeid", "901", "adWidth", 320.0);
    assertEquals(0, container.getChildCount());
    assertNull(event("onAdLayout"));
  }
}
