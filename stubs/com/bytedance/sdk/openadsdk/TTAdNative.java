/* Stand-in for the ad SDK, an ad service that is not rebuilt here (see README): just enough for the code to run. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
  private static final int ERROR_CODE_ID = 40006;
  private final Context context;

  public interface NativeExpressAdListener {
    void onError(int code, String message);

    void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
  }

  TTAdNative(Context context) {
    this.context = context;
  }

  public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
    load(slot, listener);
  }

  public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
    load(slot, listener);
  }

  /** Refuses a code id that is empty or not a number, else answers with the slot's count of ads. */
  private void load(AdSlot slot, NativeExpressAdListener listener) {
    if (slot.codeId == null || !slot.codeId.matches("[0-9]+")) {
      listener.onError(ERROR_CODE_ID, "invalid code id: " + slot.codeId);
      return;
    }
    List<TTNativeExpressAd> ads = new ArrayList<>();
    for (int i = 0; i < slot.adCount; i++) {
      ads.add(new TTNativeExpressAd(context, slot.expressWidth, slot.expressHeight));
    }
    // The listener is called here, before the load call returns; the real SDK answers later, after
    // a network request.
    listener.onNativeExpressAdLoad(ads);
  }
}
