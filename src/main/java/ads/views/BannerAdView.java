/*
 * Shows an express banner ad from the TT ad SDK inside a React Native view and reports clicks,
 * closes, errors and rendered size to JS as events. Each of the three setters calls showAd, which
 * starts loadAd on the UI thread once codeId, width and height are all set. loadAd either takes
 * the banner held in AdSdkHolder or requests a new one. postRender then binds the interaction and
 * dislike listeners and renders on the activity's thread. On success the ad view replaces the
 * contents of banner_container, and every outcome reaches JS through emitEvent as an AdEvent
 * addressed to this view's id.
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

public class BannerAdView extends RelativeLayout {
    /**
     * Empty until setCodeId runs, and showAd treats an empty id as not ready.
     */
    private String codeId = "";
    /**
     * Width and height stay 0 until JS sets them, and showAd waits while either is 0. Together
     * they become the accepted express size of a new ad slot.
     */
    private float width = 0;
    private float height = 0;
    private Activity activity;
    private ReactContext reactContext;
    /**
     * The ad currently owned by this view. A freshly loaded ad destroys it before taking its
     * place.
     */
    private TTNativeExpressAd expressAd;
    private final long loadTime = 0;
    private AdSlot adSlot;
    private boolean loaded = false;

    public BannerAdView(ReactContext context) {
        super(context);
        // The activity is read once here, and both postRender and the default dislike callback use
        // this stored reference.
        activity = context.getCurrentActivity();
        this.reactContext = context;
        // The inflated layout supplies banner_container, which the render and dislike handlers
        // look up by id.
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
                // A render failure only emits onAdError with the SDK code, so whatever ad view is
                // already in the container stays there.
                sendAdError("加载成功 渲染失败 code:" + code);
            }

            // The SDK hands over the finished ad view here. Only now is it attached, in place of any
            // earlier ad, and the size reported to JS is truncated, e.g. 320.8 x 50.6 becomes 320 x 50.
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
        // The flag is true here, so the custom FilterDialog branch is the one taken.
        setDislikeHandler(ad, true);
    }


    private void setDislikeHandler(TTNativeExpressAd ad, boolean showDislikeDialog) {
        // The container is looked up once and captured by the handlers below. Choosing a dislike
        // reason empties it, which hides the ad, and then reports onAdClose with that reason.
        RelativeLayout expressContainer = findViewById(R.id.banner_container);

        if (showDislikeDialog) {
            // 使用自定义的Dialog处理不喜欢的选项
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // If the ad offers no filter words, no dialog is installed and this view adds no
            // dislike handling to the ad.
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
        // The listener is bound before render() so that the render success or failure callback
        // reaches this view.
        bindAdListener(ad);
        //调用render开始渲染广告
        ad.render();
    }

    public void emitEvent(String eventName, WritableMap map)
    {
        // The surface id and dispatcher are resolved from the React context and this view's id. If
        // no dispatcher is found, the event is dropped without any error.
        int surfaceId = UIManagerHelper.getSurfaceId(reactContext);

        EventDispatcher eventDispatcher = UIManagerHelper.getEventDispatcherForReactTag(reactContext, getId());

        AdEvent event = new AdEvent(surfaceId, getId(), map, eventName);


        if (eventDispatcher != null) {
            eventDispatcher.dispatchEvent(event);
        }
    }

    /**
     * Sends onAdError and returns while the SDK holder has no adNative.
     */
    public void loadAd(){
        if (AdSdkHolder.adNative == null){
            sendAdError("TTAdSdk is not init, please check.");
            return;
        }
        // A banner preloaded by AdManager is taken out of AdSdkHolder by the first view that loads,
        // so no two views share it. Later calls request a new one with the current codeId and size.
        if (AdSdkHolder.bannerAd != null){
            // This ad keeps the slot it was originally loaded with, so the codeId, width and
            // height set on this view do not apply to it.
            expressAd = AdSdkHolder.bannerAd;
            AdSdkHolder.bannerAd = null;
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
        // On failure any earlier ad is left in place, and only onAdError goes out, with the SDK
        // code and message.
        AdSdkHolder.adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                String text = "错误结果 loadNativeExpressAd onAdError: " + code + ", " + message;

                sendAdError(text);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && !ads.isEmpty()) {
                    if (expressAd != null) {
                        expressAd.destroy();
                    }
                    expressAd = ads.get(0);
                    expressAd.setSlideIntervalTime(30 * 1000);//轮播时间间隔30秒
                    postRender(expressAd);
                }else {
                    sendAdError("加载成功无广告内容");
                }
            }

        });
    }

    public void sendAdClick(){
        WritableMap event = Arguments.createMap();
        // The payload is the fixed text "onAdClick", so JS learns only that a click happened.
        event.putString("message", "onAdClick");
        emitEvent("onAdClick", event);
    }

    public void sendAdClose(String message){
        WritableMap event = Arguments.createMap();
        event.putString("message", message);
        emitEvent("onAdClose", event);
    }

    public void sendAdError(String message){
        WritableMap event = Arguments.createMap();
        event.putString("message", message);
        emitEvent("onAdError", event);
    }

    public void sendAdLayout(int width, int height){
        WritableMap event = Arguments.createMap();
        event.putInt("width", width);
        event.putInt("height", height);
        emitEvent("onAdLayout", event);
    }

    public void showAd(){
        // For example, setCodeId("x") and then setWidth(320) do nothing, while a following
        // setHeight(50) starts a load. After that, every setter call loads again because all three
        // values stay set.
        if (width != 0 && height != 0 && !codeId.isEmpty()) {
            UiThreadUtil.runOnUiThread(this::loadAd);
        }

    }

    public void setCodeId(String codeid){
        codeId = codeid;
        showAd();
    }

    public void setHeight(float h){
        height = h;
        showAd();
    }

    public void setWidth(float w){
        width = w;
        showAd();
    }

    private void postRender(TTNativeExpressAd ad) {
        // Rendering hops onto the thread of the activity captured in the constructor.
        activity.runOnUiThread(() -> renderAd(ad));
    }

    /**
     * Carries a caller-chosen name and payload. The name is what JS listeners match, e.g.
     * "onAdLayout" carrying integer width and height.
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
