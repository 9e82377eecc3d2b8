/* Stand-in for React Native, the host that loads this code (see README): only what the project and its host call. */
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
  /**
   * The context is dropped here; React Native keeps it.
   */
  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
  }
}
