/*
 * Shows an express feed ad from the TT ad SDK inside a React Native view and sends clicks, closes,
 * errors and rendered size to JS as onFeedAd events. setCodeId and setWidth each call showAd,
 * which starts loadAd on the UI thread once both values are set. loadAd either takes the feed ad
 * held in AdSdkHolder or requests one with loadNativeExpressAd. postRender then binds the
 * listeners and renders on the activity's thread. On success the rendered view replaces the
 * contents of the same banner_container layout that the banner view uses.
 */
package ads.views;

import ui.FilterDialog;
import ui.ViewBinder;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.talmevo.wanwuriji.R;
import com.talmevo.wanwuriji.ttad.AdSdkHolder;

import java.util.List;

public class FeedAdView extends RelativeLayout {
    private String codeId = "";
    /**
     * The height is final and stays 0, so every new slot asks for the current width with height 0,
     * and showAd never waits for a height.
     */
    private final float height = 0;
    private float width = 0;
    private Activity activity;
    private ReactContext reactContext;
    /**
     * The ad this view currently owns. A freshly loaded ad destroys it before replacing it.
     */
    private TTNativeExpressAd expressAd;
    private final long loadTime = 0;
    private AdSlot adSlot;

    public FeedAdView(ReactContext context) {
        super(context);
        // The activity is captured once here and later used by postRender and the default dislike
        // callback.
        activity = context.getCurrentActivity();
        reactContext = context;
        // This view reuses the banner layout, so its ads also go into banner_container.
        View.inflate(context, R.layout.banner_view, this); // 加载布局
        ViewBinder.bind(this);
    }


    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                sendAdClick();
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A failed render only emits onFeedAdError with the SDK code, and any earlier ad
                // view stays in the container.
                sendAdError("加载成功 渲染失败 code:" + code);
            }

            // The SDK's rendered view is attached only on success, in place of any earlier ad. Its
            // float size is truncated to ints for onFeedAdLayout.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                RelativeLayout expressContainer = findViewById(R.id.banner_container);
                if (expressContainer != null) {
                    expressContainer.removeAllViews();
                    expressContainer.addView(view);
                }
                //返回view的宽高
                sendAdLayout((int)width, (int)height);
            }
        });
        // Passing true selects the FilterDialog branch of setDislikeHandler.
        setDislikeHandler(ad, true);
    }


    private void setDislikeHandler(TTNativeExpressAd ad, boolean showDislikeDialog) {
        // Captured by the dislike handlers below. Choosing a reason empties it to hide the ad,
        // then sends onFeedAdClose with that reason.
        RelativeLayout expressContainer = findViewById(R.id.banner_container);

        if (showDislikeDialog) {
            // 使用自定义的Dialog处理不喜欢的选项
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // When the ad has no filter words, no dialog is attached and this view adds no dislike
            // handling.
            if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                FilterDialog filterDialog = new FilterDialog(this.getContext(), dislikeInfo.getFilterWords());
                filterDialog.setFilterSelectListener(new FilterDialog.FilterSelectListener() {
                    @Override
                    public void onFilterSelected(FilterWord filterWord) {
                        expressContainer.removeAllViews();
                        sendAdClose(filterWord.getName());
                    }
                });
                ad.setDislikeDialog(filterDialog);
            }
        } else {
            // 使用TT SDK提供的默认Dislike接口来处理
            ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    expressContainer.removeAllViews();
                    sendAdClose(value);
                }
                @Override
                public void onCancel() {
                }
            });
        }
    }


    private void renderAd(TTNativeExpressAd ad) {
        // The listener is bound before render() so that the render callbacks reach this view.
        bindAdListener(ad);
        //调用render开始渲染广告
        ad.render();
    }

    public void emitEvent(String eventName, WritableMap map)
    {
        // The event is addressed to this view's id. If no dispatcher exists for it, the event is
        // silently dropped.
        int surfaceId = UIManagerHelper.getSurfaceId(reactContext);

        EventDispatcher eventDispatcher = UIManagerHelper.getEventDispatcherForReactTag(reactContext, getId());

        AdEvent event = new AdEvent(surfaceId, getId(), map, eventName);


        if (eventDispatcher != null) {
            eventDispatcher.dispatchEvent(event);
        }
    }

    /**
     * Sends onFeedAdError and does nothing else until the SDK holder has adNative.
     */
    public void loadAd(){
        if (AdSdkHolder.adNative == null){
            sendAdError("TTAdSdk is not init, please check.");
            return;
        }
        // A feed ad preloaded by AdManager is taken out of AdSdkHolder by the first view that loads,
        // so no two views share it. Later calls request a new one.
        if (AdSdkHolder.feedAd != null){
            // The held ad keeps the slot it was loaded with, so this view's codeId and width do
            // not affect it.
            expressAd = AdSdkHolder.feedAd;
            AdSdkHolder.feedAd = null;
            postRender(expressAd);
            return;
        }
        adSlot = new AdSlot.Builder()
                //代码位ID
                .setCodeId(codeId)
                //是否支持DeepLink
                .setSupportDeepLink(true)
                //广告数量
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .setAdLoadType(TTAdLoadType.PRELOAD)//预加载
                .build();
        // The request is for a native express ad, not a banner, with a single ad in PRELOAD mode.
        AdSdkHolder.adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The text keeps the SDK code and message, and any ad already shown is left
                // untouched.
                String text = "错误结果 loadNativeExpressAd onAdError: " + code + ", " + message;

                sendAdError(text);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && !ads.isEmpty()) {
                    // Only the first ad is kept, and the previous one is destroyed. Unlike the
                    // banner, no slide interval is set.
                    if (expressAd != null) {
                        expressAd.destroy();
                    }
                    expressAd = ads.get(0);
                    postRender(expressAd);
                }else {
                    sendAdError("加载成功无广告内容");
                }
            }

        });
    }

    public void sendAdClick(){
        WritableMap event = Arguments.createMap();
        // Only the event name carries the onFeed prefix; the message is the same fixed "onAdClick"
        // that the banner sends.
        event.putString("message", "onAdClick");
        emitEvent("onFeedAdClick", event);
    }

    public void sendAdClose(String message){
        WritableMap event = Arguments.createMap();
        event.putString("message", message);
        emitEvent("onFeedAdClose", event);
    }

    public void sendAdError(String message){
        WritableMap event = Arguments.createMap();
        event.putString("message", message);
        emitEvent("onFeedAdError", event);
    }

    public void sendAdLayout(int width, int height){
        WritableMap event = Arguments.createMap();
        event.putInt("width", width);
        event.putInt("height", height);
        emitEvent("onFeedAdLayout", event);
    }

    public void showAd(){
        // For example, setCodeId("x") alone does nothing, and a following setWidth(360) starts a
        // load. Each later call to either setter loads again.
        if (width != 0 && !codeId.isEmpty()) {
            UiThreadUtil.runOnUiThread(this::loadAd);
        }

    }

    public void setCodeId(String codeid){
        codeId = codeid;
        showAd();
    }


    public void setWidth(float w){
        width = w;
        showAd();
    }

    private void postRender(TTNativeExpressAd ad) {
        // Rendering runs on the thread of the activity captured at construction.
        activity.runOnUiThread(() -> renderAd(ad));
    }

    /**
     * A minimal event whose name, e.g. "onFeedAdLayout", and payload come from the caller, so JS
     * listeners must use exactly these onFeed names.
     */
    private static class AdEvent extends Event {
        private final String eventName;
        private final WritableMap eventData;

        AdEvent(int surfaceId, int viewId, WritableMap data, String eventName) {
            super(surfaceId, viewId);
            this.eventData = data;
            this.eventName = eventName;
        }

        @Override
        public String getEventName() {
            return this.eventName;
        }

        @Override
        public WritableMap getEventData() {
            return this.eventData;
        }
    }

}
