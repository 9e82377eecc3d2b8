/* Stand-in for the ad SDK, an ad service that is not rebuilt here (see README): just enough for the code to run. */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
  interface DislikeInteractionCallback {
    void onShow();

    void onSelected(int position, String value, boolean enforce);

    void onCancel();
  }
}
