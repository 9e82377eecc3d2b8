/*
 * Renders the FeedAd view from ReactFeedViewPackage and checks the results: the ad placed in the
 * container, the size reported in onFeedAdLayout, a tap, a picked dislike word, the use of an ad
 * preloaded by AdManager, and the error events.
 */
package com.talmevo.wanwuriji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.events.Event;
import com.talmevo.wanwuriji.ttad.AdSdkHolder;
import com.talmevo.wanwuriji.ttad.FeedAdViewManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

public class FeedAdViewTest extends HostTest {
  private static final int TAG = 7;

  /** The FeedAd view as JS renders it, after AdManager.init. */
  private ViewGroup showFeedAd(String codeid) {
    initAds();
    ViewManager manager = new ReactFeedViewPackage().createViewManagers(reactContext).get(0);
    // adWidth is 300.7, so the truncation to 300 in the layout event is visible.
    View view = manager.createView(TAG, new ThemedReactContext(reactContext, activity), map("codeid", codeid, "adWidth", 300.7));
    activity.setContentView(view);
    idle();
    return view.findViewById(R.id.banner_container);
  }

  private static View withText(View root, String text) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    // Throws IndexOutOfBoundsException when no view carries the text.
    return found.get(0);
  }

  @Test
  public void showsTheAdAndSendsItsTruncatedSize() {
    ViewGroup container = showFeedAd("900");
    assertEquals(1, container.getChildCount());
    // A non-zero width shows that the ad was measured and laid out, not only added.
    assertTrue(container.getChildAt(0).getWidth() > 0);
    Event layout = event("onFeedAdLayout");
    assertEquals(TAG, layout.getViewTag());
    assertEquals(300, layout.getEventData().getInt("width"));
    assertEquals(180, layout.getEventData().getInt("height"));
  }

  @Test
  public void tapSendsClickAndPickedDislikeWordClosesTheAd() {
    ViewGroup container = showFeedAd("900");
    View ad = container.getChildAt(0);
    ad.performClick();
    assertNotNull(event("onFeedAdClick"));

    // Close opens the dislike dialog, which becomes the latest dialog Robolectric saw shown.
    withText(ad, "Close").performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    // android.R.id.content wraps the dialog's content view, so its child 0 is the word list, and
    // child 1 of that list is the second word.
    ViewGroup words = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    TextView word = (TextView) words.getChildAt(1);
    word.performClick();
    // Picking a word sends its text as the close message, empties the container and dismisses the
    // dialog.
    assertEquals(word.getText().toString(), event("onFeedAdClose").getEventData().getString("message"));
    assertEquals(0, container.getChildCount());
    assertFalse(dialog.isShowing());
  }

  @Test
  public void thePreloadedAdGoesToOneViewAndTheNextLoadsItsOwn() {
    initAds().loadFeedAd(map("codeid", "900", "adWidth", "300"), new RecordingPromise());
    showFeedAd("900");
    // The first view takes the ad preloaded at adWidth 300 and reports a height of 300. The second
    // finds no preloaded ad left and loads its own at height 180.
    assertEquals(300, event("onFeedAdLayout").getEventData().getInt("height"));
    showFeedAd("900");
    assertEquals(180, event("onFeedAdLayout").getEventData().getInt("height"));
    assertNull(AdSdkHolder.feedAd);
  }

  @Test
  public void aViewShownBeforeInitSendsError() {
    new FeedAdViewManager(reactContext).createView(TAG, new ThemedReactContext(reactContext, activity), map("codeid", "900", "adWidth", 300.0));
    idle();
    assertNotNull(event("onFeedAdError"));
  }

  @Test
  public void refusedLoadSendsError() {
    // codeid "abc" is refused, so only an error arrives and nothing is added.
    ViewGroup container = showFeedAd("abc");
    assertNotNull(event("onFeedAdError"));
    assertEquals(0, container.getChildCount());
  }
}
