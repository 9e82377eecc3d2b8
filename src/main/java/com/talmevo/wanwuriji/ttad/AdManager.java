/*
 * Exposes ad loading to JavaScript as the native module "AdManager". init copies the app id, debug
 * flag and app name from the JS config into static fields of AdSdkHolder and queues SDK setup on
 * the UI thread. loadFeedAd and loadBannerAd store their promise in AdSdkHolder and request ads
 * through AdSdkHolder.adNative. An SDK listener then keeps the first ad in AdSdkHolder and settles
 * the promise. Each ad kind has one shared promise slot, so a listener settles whichever promise
 * is stored when it fires.
 */
package com.talmevo.wanwuriji.ttad;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.UiThreadUtil;

import java.util.List;
import java.util.Objects;

public class AdManager extends ReactContextBaseJavaModule {


    /**
     * Used both as the JS-visible module name returned by getName and as the log tag here and in
     * AdSdkHelper.
     */
    public static final String TAG = "AdManager";
    /**
     * Static so the UI-thread task in init can reach it; each new AdManager overwrites it with its
     * own context.
     */
    public static ReactApplicationContext reactAppContext;

    public AdManager(ReactApplicationContext reactContext) {
        super(reactContext);
        reactAppContext = reactContext;
    }


    @NonNull
    @Override
    public String getName() {
        return TAG;
    }

  @ReactMethod
  public void init(ReadableMap initConfig, Promise promise) {
      // Keys missing from the config keep the values already held, e.g. a later init with only
      // {debug:true} keeps the earlier appid.
      AdSdkHolder.appId = (initConfig.hasKey("appid")) ? initConfig.getString("appid") : AdSdkHolder.appId;
      AdSdkHolder.debug = (initConfig.hasKey("debug")) ? initConfig.getBoolean("debug") : AdSdkHolder.debug;
    // With no app id supplied now or earlier, this method neither stores nor settles the promise.
    if (AdSdkHolder.appId != null) {
        UiThreadUtil.runOnUiThread(()->{
          // Storing the promise and starting the SDK happen together in one UI-thread task.
          AdSdkHolder.initPromise = promise;
          AdSdkHolder.initSdk(reactAppContext, AdSdkHolder.appId, AdSdkHolder.debug);
        });
    }
    if (initConfig.hasKey("app")) {
      AdSdkHolder.appName = initConfig.getString("app");
    }

  }

  @ReactMethod
  public void loadFeedAd(ReadableMap args, Promise promise){
      // The promise is stored before parsing. A missing adWidth value stops the call with a
      // NullPointerException, and non-numeric text stops it with a NumberFormatException, e.g.
      // "320" parses to 320.0f.
      AdSdkHolder.feedPromise = promise;
      String codeid = args.getString("codeid");
      float adWidth = Float.parseFloat(Objects.requireNonNull(args.getString("adWidth")));
      loadTTFeedAd(codeid, adWidth);
  }

  @ReactMethod
  public void loadBannerAd(ReadableMap args, Promise promise){
      AdSdkHolder.bannerPromise = promise;
      String codeid = args.getString("codeid");
      // Both sizes arrive as numeric strings and pass unchanged as the accepted view size, e.g.
      // "600" and "90" request a 600 by 90 view.
      float adWidth = Float.parseFloat(Objects.requireNonNull(args.getString("adWidth")));
      float adHeight = Float.parseFloat(Objects.requireNonNull(args.getString("adHeight")));
      loadTTBannerAd(codeid, adWidth, adHeight);
    }



    /**
     * Expects bannerPromise to be stored already by loadBannerAd, since the not-ready and listener
     * paths settle it.
     */
    private static void loadTTBannerAd(String codeid, float adWidth, float adHeight){
        // Nothing is requested until AdSdkHolder.adNative has been created; until then it rejects.
        if (AdSdkHolder.adNative == null) {
            AdSdkHolder.bannerPromise.reject("101", "banner ad error: TTAdSdk is not init");
            return;
        }
        // Up to three banner ads are requested, but only the first one returned is kept.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeid)
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(adWidth, adHeight)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        Log.i(TAG, "Banner width: " + adWidth + " height: " + adHeight);
        // The listener runs when the SDK responds and reads bannerPromise at that moment, not the
        // value present at request time.
        AdSdkHolder.adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's own error code is only logged; JS always receives code "101" with the
                // message appended directly to the prefix.
                Log.i(TAG, code + ","+ message);
                if (AdSdkHolder.bannerPromise != null) {
                  AdSdkHolder.bannerPromise.reject("101", "feed ad error" + message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result rejects the promise.
                if (ads == null || ads.size() == 0) {
                    AdSdkHolder.bannerPromise.reject("101", "banner ad error: no ad");
                    return;
                }
                // This replaces any earlier banner ad. The promise resolves with true rather than
                // the ad, so JS learns only that an ad is ready.
                AdSdkHolder.bannerAd = ads.get(0);
                AdSdkHolder.bannerPromise.resolve(true);
            }
        });
    }


    /**
     * Follows the same flow as loadTTBannerAd, but requests a single ad through
     * loadNativeExpressAd and uses feedPromise and feedAd as the shared slots.
     */
    private static void loadTTFeedAd(String codeid, float adWidth){
      if (AdSdkHolder.adNative == null) {
        AdSdkHolder.feedPromise.reject("101", "feed ad error: TTAdSdk is not init");
        return;
      }
        // Square ad view: width is used for both dimensions
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(adWidth, adWidth)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        AdSdkHolder.adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, code + ","+ message);
                if (AdSdkHolder.feedPromise != null) {
                  AdSdkHolder.feedPromise.reject("101", "feed ad error" + message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
              if (ads == null || ads.size() == 0) {
                AdSdkHolder.feedPromise.reject("101", "feed ad error: no ad");
                return;
              }
                // A successful load replaces AdSdkHolder.feedAd; e.g. an adWidth of 300 asked for
                // a 300 by 300 view.
                AdSdkHolder.feedAd = ads.get(0);
                AdSdkHolder.feedPromise.resolve(true);
            }
        });
    }
}
