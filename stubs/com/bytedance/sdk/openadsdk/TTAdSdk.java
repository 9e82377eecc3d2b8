/* Stand-in for the ad SDK, an ad service that is not rebuilt here (see README): just enough for the code to run. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
  private static boolean ready;

  public interface Callback {
    void success();

    void fail(int code, String msg);
  }

  public static void init(Context context, TTAdConfig config) {
  }

  /**
   * Always succeeds here, unlike the real SDK, which may call fail.
   */
  public static void start(Callback callback) {
    ready = true;
    callback.success();
  }

  public static boolean isSdkReady() {
    return ready;
  }

  public static TTAdManager getAdManager() {
    return new TTAdManager();
  }
}
