/*
 * Binds the app's utility modules and the banner ad view into React Native. createNativeModules
 * builds four native modules for the given React context. createViewManagers supplies only the
 * banner ad view manager.
 */
package com.talmevo.wanwuriji;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.talmevo.wanwuriji.ttad.AdManager;
import com.talmevo.wanwuriji.ttad.BannerAdViewManager;
import com.talmevo.wanwuriji.umengapi.UmInitConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * 重要：将工具类与 React Native 关联的 Java 绑定代码
 * */
public class ReactNativePackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call creates new module instances bound to the given context rather than reusing
        // earlier ones.
        List<NativeModule> modules = new ArrayList<>();
        // 工具类
        modules.add(new UmInitConfig(reactContext));
        modules.add(new DownloadManager(reactContext));
        modules.add(new ImagePickerModule(reactContext));
        modules.add(new AdManager(reactContext));
        // 返回到模块列表
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // The BannerAd view; the FeedAd view is registered by ReactFeedViewPackage.
        return Collections.<ViewManager>singletonList(new BannerAdViewManager(reactContext));
    }
}
