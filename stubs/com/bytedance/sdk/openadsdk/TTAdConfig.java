/* Stand-in for the ad SDK, an ad service that is not rebuilt here (see README): just enough for the code to run. */
package com.bytedance.sdk.openadsdk;

/** The SDK's settings; this stand-in serves every app alike and keeps none of them. */
public class TTAdConfig {
  public static class Builder {
    public Builder appId(String appId) {
      return this;
    }

    public Builder appName(String appName) {
      return this;
    }

    public Builder titleBarTheme(int theme) {
      return this;
    }

    public Builder allowShowNotify(boolean allow) {
      return this;
    }

    public Builder debug(boolean debug) {
      return this;
    }

    public Builder directDownloadNetworkType(int... networkTypes) {
      return this;
    }

    public Builder supportMultiProcess(boolean support) {
      return this;
    }

    public Builder customController(TTCustomController controller) {
      return this;
    }

    public TTAdConfig build() {
      return new TTAdConfig();
    }
  }
}
