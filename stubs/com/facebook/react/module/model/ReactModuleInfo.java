/* Stand-in for React Native, the host that loads this code (see README): only what the project and its host call. */
package com.facebook.react.module.model;

public class ReactModuleInfo {
  private final String name;

  public ReactModuleInfo(String name, String className, boolean canOverrideExistingModule,
      boolean needsEagerInit, boolean isCxxModule, boolean isTurboModule) {
    // Keeps only the name; the other arguments are dropped, unlike React Native.
    this.name = name;
  }

  /** The name the host asks the package's getModule for. */
  public String name() {
    return name;
  }
}
