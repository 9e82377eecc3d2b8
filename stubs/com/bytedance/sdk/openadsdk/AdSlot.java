/* Stand-in for the ad SDK, an ad service that is not rebuilt here (see README): just enough for the code to run. */
package com.bytedance.sdk.openadsdk;

/** One ad request: the code id, how many ads, and the size they are drawn at, in dp. */
public class AdSlot {
  String codeId;
  int adCount;
  float expressWidth;
  float expressHeight;

  public static class Builder {
    private final AdSlot slot = new AdSlot();

    public Builder setCodeId(String codeId) {
      slot.codeId = codeId;
      return this;
    }

    /**
     * This stub drops the flag, while the SDK's own builder keeps it in the slot.
     */
    public Builder setSupportDeepLink(boolean support) {
      return this;
    }

    public Builder setAdCount(int count) {
      slot.adCount = count;
      return this;
    }

    public Builder setExpressViewAcceptedSize(float width, float height) {
      slot.expressWidth = width;
      slot.expressHeight = height;
      return this;
    }

    public Builder setAdLoadType(TTAdLoadType type) {
      return this;
    }

    public AdSlot build() {
      return slot;
    }
  }
}
