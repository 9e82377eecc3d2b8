/*
 * Checks what the two packages register. ReactNativePackage must give its four modules in their
 * exact order. ReactFeedViewPackage must give the FeedAd view with its events, and its FeedAd
 * module by name.
 */
package com.talmevo.wanwuriji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;
import java.util.List;

public class PackagesTest extends HostTest {
  @Test
  public void reactNativePackageRegistersTheFourModules() {
    List<String> names = new ArrayList<>();
    for (NativeModule module : new ReactNativePackage().createNativeModules(reactContext)) {
      names.add(module.getName());
    }
    // List equality also checks order, so reordering the package's module list fails this test.
    assertEquals(Arrays.asList("UmInitConfig", "DownloadManager", "ImagePickerModule", "AdManager"), names);
  }

  @Test
  public void feedViewPackageServesFeedAdAsViewAndModule() {
    ReactFeedViewPackage feedPackage = new ReactFeedViewPackage();
    ViewManager manager = feedPackage.createViewManagers(reactContext).get(0);
    assertEquals("FeedAd", manager.getName());
    assertEquals(Arrays.asList("onFeedAdClick", "onFeedAdClose", "onFeedAdError", "onFeedAdLayout"),
        new ArrayList<>(new TreeSet<>(manager.getExportedCustomDirectEventTypeConstants().keySet())));

    ReactModuleInfo info = feedPackage.getReactModuleInfoProvider().getReactModuleInfos().get("FeedAd");
    assertEquals("FeedAd", feedPackage.getModule(info.name(), reactContext).getName());
    // A name that the feed package does not serve gives null.
    assertNull(feedPackage.getModule("AdManager", reactContext));
  }
}
