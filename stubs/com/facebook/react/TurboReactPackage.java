/* Stand-in for React Native, the host that loads this code (see README): only what the project and its host call. */
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

/** A package whose native modules the host builds by name, from its module infos. */
public abstract class TurboReactPackage {
  /**
   * Unlike React Native's own class, this one does not implement ReactPackage.
   */
  public abstract NativeModule getModule(String name, ReactApplicationContext reactContext);

  public abstract ReactModuleInfoProvider getReactModuleInfoProvider();

  public abstract List<ViewManager> createViewManagers(ReactApplicationContext reactContext);
}
