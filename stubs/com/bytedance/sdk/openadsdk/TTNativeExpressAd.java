/* Stand-in for the ad SDK, an ad service that is not rebuilt here (see README): just enough for the code to run. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

/** One loaded ad: render() draws it as a solid block with a word and a close control. */
public class TTNativeExpressAd {
  private final Context context;
  private final float width;
  private final float height;
  private final DislikeInfo dislikeInfo =
      new DislikeInfo(Arrays.asList(new FilterWord("Not interested"), new FilterWord("Seen it too often"), new FilterWord("Poor quality")));
  private ExpressAdInteractionListener listener;
  private Dialog dislikeDialog;
  private TTAdDislike.DislikeInteractionCallback dislikeCallback;

  public interface ExpressAdInteractionListener {
    void onAdClicked(View view, int type);

    void onAdShow(View view, int type);

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(View view, float width, float height);
  }

  TTNativeExpressAd(Context context, float width, float height) {
    this.context = context;
    this.width = width;
    this.height = height;
  }

  public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
    this.listener = listener;
  }

  public DislikeInfo getDislikeInfo() {
    return dislikeInfo;
  }

  /** The dialog the close control shows. */
  public void setDislikeDialog(Dialog dialog) {
    dislikeDialog = dialog;
  }

  public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    // The activity is ignored and the callback is never called here; the real SDK reports the
    // user's choice through it.
    dislikeCallback = callback;
  }

  /** One ad a slot here, so there is nothing to rotate. */
  public void setSlideIntervalTime(int intervalMillis) {
  }

  public void destroy() {
    listener = null;
    dislikeDialog = null;
  }

  /** A 0 height is picked from the width, at 3 to 5. Sizes are in dp. */
  public void render() {
    float shownHeight = height > 0 ? height : width * 0.6f;
    float density = context.getResources().getDisplayMetrics().density;
    FrameLayout view = new FrameLayout(context);
    view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(width * density), Math.round(shownHeight * density)));
    view.setBackgroundColor(Color.rgb(30, 90, 170));
    TextView word = new TextView(context);
    word.setText("Ad");
    word.setTextColor(Color.WHITE);
    word.setGravity(Gravity.CENTER);
    view.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    TextView close = new TextView(context);
    close.setText("Close");
    close.setTextColor(Color.WHITE);
    close.setBackgroundColor(Color.rgb(60, 60, 60));
    view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    view.setOnClickListener(v -> listener.onAdClicked(v, 0));
    close.setOnClickListener(v -> {
      if (dislikeDialog != null) {
        dislikeDialog.show();
      }
    });
    // Reported before render returns, and onAdShow is never sent; the real SDK renders later and
    // reports when the ad is shown.
    listener.onRenderSuccess(view, width, shownHeight);
  }
}
