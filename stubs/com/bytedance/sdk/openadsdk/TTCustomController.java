/* Stand-in for the ad SDK, an ad service that is not rebuilt here (see README): just enough for the code to run. */
package com.bytedance.sdk.openadsdk;

/** What device data the app lets the SDK use. */
public abstract class TTCustomController {
  public abstract boolean isCanUseLocation();

  public abstract boolean alist();

  public abstract boolean isCanUsePhoneState();

  public abstract boolean isCanUseWifiState();

  public abstract boolean isCanUseWriteExternal();

  public abstract boolean isCanUseAndroidId();

  public abstract boolean isCanUsePermissionRecordAudio();
}
