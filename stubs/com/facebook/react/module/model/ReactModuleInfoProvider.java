/* Stand-in for React Native, the host that loads this code (see README): only what the project and its host call. */
package com.facebook.react.module.model;

import java.util.Map;

public interface ReactModuleInfoProvider {
  Map<String, ReactModuleInfo> getReactModuleInfos();
}
