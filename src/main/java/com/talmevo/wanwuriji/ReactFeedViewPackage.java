/*
 * Registers the native feed ad view with React Native. createViewManagers supplies a
 * FeedAdViewManager for rendering. getModule and the module info provider answer lookups for the
 * single name "FeedAd".
 */
package com.talmevo.wanwuriji;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import com.talmevo.wanwuriji.ttad.FeedAdViewManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactFeedViewPackage extends TurboReactPackage {
  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Collections.<ViewManager>singletonList(new FeedAdViewManager(reactContext));
  }

  @Override
  public NativeModule getModule(String name, ReactApplicationContext reactContext) {
    // Only the exact, case-sensitive name "FeedAd" yields a module; any other name, including
    // null, gets null.
    if ("FeedAd".equals(name)) {
      return new FeedAdViewManager(reactContext);
    }
    return null;
  }

  @Override
  public ReactModuleInfoProvider getReactModuleInfoProvider() {
    return new ReactModuleInfoProvider() {
      @Override
      public Map<String, ReactModuleInfo> getReactModuleInfos() {
        Map<String, ReactModuleInfo> map = new HashMap<>();
        // Its key and module name both match the string that getModule checks.
        map.put("FeedAd", new ReactModuleInfo(
          "FeedAd",
          "FeedAd",
          false,
          false,
          false,
          true));
        return map;
      }
    };
  }
}
