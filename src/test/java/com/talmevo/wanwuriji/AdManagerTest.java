/*
 * Drives AdManager as JS would, through the module looked up by name, and checks what its calls
 * leave in AdSdkHolder and AdSdkHelper. init starts the SDK only once an appid is known. The feed
 * and banner loads each preload one ad or reject with code 101.
 */
package com.talmevo.wanwuriji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talmevo.wanwuriji.ttad.AdManager;
import com.talmevo.wanwuriji.ttad.AdSdkHelper;
import com.talmevo.wanwuriji.ttad.AdSdkHolder;

import org.junit.Test;

public class AdManagerTest extends HostTest {
  @Test
  public void initStartsTheSdkAndResolves() {
    AdManager adManager = (AdManager) module("AdManager");
    RecordingPromise promise = new RecordingPromise();
    adManager.init(map("appid", "5001", "debug", true, "app", "Diary"), promise);
    // idle runs any work that init posted to the main looper before the checks.
    idle();
    assertEquals(true, promise.resolved);
    assertTrue(AdSdkHelper.sdkInitialized);
    assertNotNull(AdSdkHolder.adNative);
    assertEquals("Diary", AdSdkHolder.appName);
  }

  @Test
  public void initWithoutAppIdStartsNothingAndLaterInitsKeepEarlierValues() {
    AdManager adManager = (AdManager) module("AdManager");
    RecordingPromise first = new RecordingPromise();
    adManager.init(map("debug", true), first);
    idle();
    // Without an appid nothing starts: the promise is not resolved and no loader is made.
    assertNull(first.resolved);
    assertFalse(AdSdkHelper.sdkInitialized);
    assertNull(AdSdkHolder.adNative);

    adManager.init(map("appid", "5001", "app", "Diary"), new RecordingPromise());
    RecordingPromise later = new RecordingPromise();
    // An empty map still resolves once an appid was given earlier. The appid and app come from the
    // second call, and debug comes from the first call, which ran without an appid.
    adManager.init(map(), later);
    idle();
    assertEquals(true, later.resolved);
    assertEquals("5001", AdSdkHolder.appId);
    assertTrue(AdSdkHolder.debug);
    assertEquals("Diary", AdSdkHolder.appName);
  }

  @Test
  public void loadFeedAdPreloadsOneAd() {
    RecordingPromise promise = new RecordingPromise();
    // The size arrives as a string here, and the promise resolves at once, without idle.
    initAds().loadFeedAd(map("codeid", "900", "adWidth", "300"), promise);
    assertEquals(true, promise.resolved);
    assertNotNull(AdSdkHolder.feedAd);
  }

  @Test
  public void loadBannerAdPreloadsOneAd() {
    RecordingPromise promise = new RecordingPromise();
    initAds().loadBannerAd(map("codeid", "901", "adWidth", "320", "adHeight", "50"), promise);
    assertEquals(true, promise.resolved);
    assertNotNull(AdSdkHolder.bannerAd);
  }

  @Test
  public void loadsBeforeInitRejectWith101() {
    AdManager adManager = (AdManager) module("AdManager");
    RecordingPromise feed = new RecordingPromise();
    adManager.loadFeedAd(map("codeid", "900", "adWidth", "300"), feed);
    RecordingPromise banner = new RecordingPromise();
    adManager.loadBannerAd(map("codeid", "901", "adWidth", "320", "adHeight", "50"), banner);
    assertEquals("101", feed.rejectCode);
    assertEquals("101", banner.rejectCode);
  }

  @Test
  public void refusedLoadsRejectWith101() {
    AdManager adManager = initAds();
    RecordingPromise feed = new RecordingPromise();
    // An empty codeid and "abc" are both refused with 101 and leave nothing preloaded.
    adManager.loadFeedAd(map("codeid", "", "adWidth", "300"), feed);
    RecordingPromise banner = new RecordingPromise();
    adManager.loadBannerAd(map("codeid", "abc", "adWidth", "320", "adHeight", "50"), banner);
    assertEquals("101", feed.rejectCode);
    assertEquals("101", banner.rejectCode);
    assertNull(AdSdkHolder.feedAd);
    assertNull(AdSdkHolder.bannerAd);
  }
}
