/* Stand-in for the ad SDK, an ad service that is not rebuilt here (see README): just enough for the code to run. */
package com.bytedance.sdk.openadsdk;

public class FilterWord {
  private final String name;

  public FilterWord(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
