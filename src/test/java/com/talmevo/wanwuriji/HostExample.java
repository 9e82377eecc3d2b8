/*
 * Plays both sides of a React Native host in one Robolectric test and prints every result instead
 * of asserting. It gathers the modules of both packages, drives AdManager's init and preloads, and
 * renders a FeedAd and a BannerAd in one column. It then prints the parameter types of three AV
 * module lambdas and sends one AV event. The ad calls run in order, with init and then idle before
 * any load, so the loads find the SDK started.
 */
package com.talmevo.wanwuriji;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.talmevo.wanwuriji.ttad.AdManager;

import org.junit.Test;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import expo.modules.av.AVModule;
import expo.modules.av.AVModuleDefinitionLambda24InlinedAsyncFunction2;
import expo.modules.av.AVModuleDefinitionLambda24InlinedAsyncFunctionWithPromise12;
import expo.modules.av.AVModuleDefinitionLambda24InlinedAsyncFunctionWithPromise15;
import expo.modules.av.EmitEventCallback;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * The project's start. It does what React Native and the app's JS would do, under Robolectric
 * (Android's host here): registers the packages, calls AdManager, shows both ad views, prints what
 * comes back. Run it with
 * mvn -q test -Dtest=HostExample -Dsurefire.failIfNoSpecifiedTests=false
 */
public class HostExample extends HostTest {
  @Test
  public void run() {
    // Replaces HostTest's collecting dispatcher, so events are printed but the events list stays
    // empty.
    reactContext.setEventDispatcher(event -> System.out.println(
        "event: view " + event.getViewTag() + " " + event.getEventName() + " " + event.getEventData()));

    // LinkedHashMap keeps the registration order for the printout; a second module with the same
    // name replaces the first.
    Map<String, NativeModule> modules = new LinkedHashMap<>();
    for (NativeModule module : new ReactNativePackage().createNativeModules(reactContext)) {
      modules.put(module.getName(), module);
    }
    ReactFeedViewPackage feedPackage = new ReactFeedViewPackage();
    // ReactFeedViewPackage hands out its modules by name from its module infos rather than as a
    // list.
    for (ReactModuleInfo info : feedPackage.getReactModuleInfoProvider().getReactModuleInfos().values()) {
      NativeModule module = feedPackage.getModule(info.name(), reactContext);
      modules.put(module.getName(), module);
    }
    System.out.println("native modules: " + modules.keySet());

    AdManager adManager = (AdManager) modules.get("AdManager");
    adManager.init(map("appid", "5001", "app", "Diary", "debug", true), printing("AdManager.init"));
    idle();
    // Preloading codeid 900 before the views exist lets the FeedAd view below take this ad, as
    // FeedAdViewTest shows.
    adManager.loadFeedAd(map("codeid", "900", "adWidth", "300"), printing("AdManager.loadFeedAd"));
    adManager.loadBannerAd(map("codeid", "901", "adWidth", "320", "adHeight", "50"), printing("AdManager.loadBannerAd"));

    ThemedReactContext themedContext = new ThemedReactContext(reactContext, activity);
    ViewManager feedManager = feedPackage.createViewManagers(reactContext).get(0);
    ViewManager bannerManager = new ReactNativePackage().createViewManagers(reactContext).get(0);
    LinearLayout screen = new LinearLayout(activity);
    screen.setOrientation(LinearLayout.VERTICAL);
    // View tags 1 and 2 are what the printed events carry.
    screen.addView(feedManager.createView(1, themedContext, map("codeid", "900", "adWidth", 300.7)));
    screen.addView(bannerManager.createView(2, themedContext, map("codeid", "901", "adWidth", 320.0, "adHeight", 50.0)));
    activity.setContentView(screen);
    idle();

    printType("AsyncFunction2", AVModuleDefinitionLambda24InlinedAsyncFunction2.INSTANCE.invoke());
    printType("AsyncFunctionWithPromise12", AVModuleDefinitionLambda24InlinedAsyncFunctionWithPromise12.INSTANCE.invoke());
    printType("AsyncFunctionWithPromise15", AVModuleDefinitionLambda24InlinedAsyncFunctionWithPromise15.INSTANCE.invoke());
    // The emitter is a Kotlin function, so the Java lambda must return Unit.INSTANCE.
    AVModule avModule = new AVModule((name, body) -> {
      System.out.println("AV event: " + name + " " + body.getString("status"));
      return Unit.INSTANCE;
    });
    Bundle body = new Bundle();
    body.putString("status", "playing");
    // The callback holds the module only weakly; avModule is still referenced here, so the event
    // reaches the emitter.
    new EmitEventCallback(new WeakReference<>(avModule)).invoke("didUpdatePlaybackStatus", body);
  }

  private static void printType(String lambda, KType type) {
    // getJavaClass maps Kotlin Boolean and Int to primitive classes, so AsyncFunction2 prints
    // boolean. A nullable type gains a trailing ?, as with b_2? for AsyncFunctionWithPromise15.
    System.out.println("AV parameter type of " + lambda + ": "
        + JvmClassMappingKt.getJavaClass((KClass<?>) type.getClassifier()).getSimpleName() + (type.isMarkedNullable() ? "?" : ""));
  }

  private static Promise printing(String call) {
    return new Promise() {
      @Override
      public void resolve(Object value) {
        System.out.println(call + ": " + value);
      }

      @Override
      public void reject(String code, String message) {
        System.out.println(call + " rejected: " + code + " " + message);
      }
    };
  }
}
