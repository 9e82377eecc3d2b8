/*
 * Static fields that the ad code shares for the whole process. They keep their values until they
 * are assigned again, so HostTest clears each one before every test. initSdk runs in a fixed
 * order: start the SDK, take the loader from its manager, then resolve.
 */
package com.talmevo.wanwuriji.ttad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.facebook.react.bridge.Promise;

/**
 * Static ad state shared by AdManager, AdSdkHelper and the ad views: the init settings, the
 * pending promises, the ad loader and the preloaded ads.
 */
public class AdSdkHolder {
  public static String appId;
  public static boolean debug;
  public static String appName;
  public static Promise initPromise;
  public static Promise feedPromise;
  public static Promise bannerPromise;
  public static TTAdNative adNative;
  public static TTNativeExpressAd feedAd;
  public static TTNativeExpressAd bannerAd;

  /**
   * Initialises the SDK (once, in AdSdkHelper), creates the ad loader and resolves initPromise.
   */
  public static void initSdk(Context context, String appId, Boolean debug) {
    AdSdkHelper.initAds(context, appId, debug);
    adNative = AdSdkHelper.getAdManager().createAdNative(context);
    // initPromise must already hold the caller's promise, and it is resolved only after adNative
    // is set.
    initPromise.resolve(true);
  }
}
