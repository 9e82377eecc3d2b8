/* Stand-in for the ad SDK, an ad service that is not rebuilt here (see README): just enough for the code to run. */
package com.bytedance.sdk.openadsdk;

import java.util.List;

/** The reasons a user may give for closing an ad. */
public class DislikeInfo {
  private final List<FilterWord> filterWords;

  DislikeInfo(List<FilterWord> filterWords) {
    this.filterWords = filterWords;
  }

  public List<FilterWord> getFilterWords() {
    return filterWords;
  }
}
