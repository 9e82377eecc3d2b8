/*
 * Sets up the ad SDK: initAds records the context and calls initSdk. initSdk initialises and
 * starts TTAdSdk with a config built from the app id, debug flag and AdSdkHolder.appName, then
 * sets sdkInitialized. getAdManager returns the SDK's ad manager only after that flag is set and
 * throws otherwise, so initAds must run first. All members are static, and the abstract class is
 * used without instances.
 */
package com.talmevo.wanwuriji.ttad;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

public abstract class AdSdkHelper {
  public static Context appContext;
  public static boolean sdkInitialized;

  /**
   * appName is read from AdSdkHolder when the config is built, so a name set after initialisation
   * does not reach this config.
   */
  private static TTAdConfig buildConfig(Context context, String appId, Boolean debug) {
    return new TTAdConfig.Builder()
      .appId(appId)
      .appName(AdSdkHolder.appName)
      .titleBarTheme(1)
      .allowShowNotify(true)
      .debug(debug)
      .directDownloadNetworkType()
      .supportMultiProcess(false)
      // Deny the SDK access to all privacy-sensitive device data
      .customController(new TTCustomController() {
        @Override
        public boolean isCanUseLocation() {
          return false;
        }

        @Override
        public boolean alist() {
          return false;
        }

        @Override
        public boolean isCanUsePhoneState() {
          return false;
        }

        @Override
        public boolean isCanUseWifiState() {
          return false;
        }

        @Override
        public boolean isCanUseWriteExternal() {
          return false;
        }

        @Override
        public boolean isCanUseAndroidId() {
          return false;
        }

        @Override
        public boolean isCanUsePermissionRecordAudio() {
          return false;
        }
      })
      .build();
  }

  private static void initSdk(Context context, String appId,Boolean debug){
    // Only the first call initialises; later calls are ignored, even with a different appId or
    // debug flag.
    if (!sdkInitialized) {
          TTAdSdk.init(context, buildConfig(context, appId, debug));
          // start reports its result only to these log lines. Nothing waits for it, so
          // sdkInitialized is set before success or fail is known.
          TTAdSdk.start(new TTAdSdk.Callback(){
            @Override
            public void success() {
              Log.i(AdManager.TAG, "success: " + TTAdSdk.isSdkReady());
            }
            @Override
            public void fail(int code, String msg) {
              Log.i(AdManager.TAG, "fail:  code = " + code + " msg = " + msg);
            }
          });
          sdkInitialized = true;
      }
  }

  public static TTAdManager getAdManager(){
      if(!sdkInitialized){
          // The flag means init and start were called, not that start succeeded; calling before
          // initAds fails with an unchecked exception.
          throw new RuntimeException("TTAdSdk is not init, please check.");
      }
      return TTAdSdk.getAdManager();
    }

  public static void initAds(Context context, String appId, Boolean debug){
    // Kept in a static field so the context outlives this call; each call overwrites it, even when
    // initSdk then does nothing.
    appContext = context;
    initSdk(context, appId, debug);
  }
}
