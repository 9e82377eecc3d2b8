/*
 * Checks two parts of the AV module. First, the parameter type each named lambda returns, by class
 * and nullability. Second, how EmitEventCallback forwards events to a module it holds only weakly,
 * including after the module is gone or its emitter throws.
 */
package expo.modules.av;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import V3.b_2;
import expo.modules.kotlin.k_2;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

@RunWith(RobolectricTestRunner.class)
public class AVModuleTest {
  private static void assertType(Class<?> expected, boolean nullable, KType type) {
    // getJavaObjectType turns Kotlin's Boolean and Int into Boolean.class and Integer.class, so
    // the boxed classes can be compared.
    assertEquals(expected, JvmClassMappingKt.getJavaObjectType((KClass<?>) type.getClassifier()));
    assertEquals(nullable, type.isMarkedNullable());
  }

  @Test
  public void parameterTypesAreTheOnesNamed() {
    assertType(Boolean.class, false, AVModuleDefinitionLambda24InlinedAsyncFunction2.INSTANCE.invoke());
    assertType(Integer.class, false, AVModuleDefinitionLambda24InlinedAsyncFunctionWithPromise12.INSTANCE.invoke());
    assertType(String.class, false, AVModuleDefinitionLambda24InlinedAsyncFunctionWithPromise30.INSTANCE.invoke());
    assertType(k_2.class, false, AVModuleDefinitionLambda24InlinedAsyncFunction11.INSTANCE.invoke());
    assertType(b_2.class, false, AVModuleDefinitionLambda24InlinedAsyncFunction5.INSTANCE.invoke());
    // This has the same classifier as the check above; only the nullable flag differs.
    assertType(b_2.class, true, AVModuleDefinitionLambda24InlinedAsyncFunctionWithPromise15.INSTANCE.invoke());
  }

  @Test
  public void eventReachesTheLiveModuleAndIsDroppedOnceItIsGone() {
    List<String> emitted = new ArrayList<>();
    AVModule module = new AVModule((name, body) -> {
      emitted.add(name + ":" + body.getString("status"));
      return Unit.INSTANCE;
    });
    WeakReference<AVModule> weakModule = new WeakReference<>(module);
    EmitEventCallback callback = new EmitEventCallback(weakModule);
    Bundle body = new Bundle();
    body.putString("status", "playing");
    callback.invoke("didUpdatePlaybackStatus", body);
    // Clearing the reference acts as if the module had been collected, so the second invoke must
    // emit nothing and leave one entry.
    weakModule.clear();
    callback.invoke("didUpdatePlaybackStatus", body);
    assertEquals(List.of("didUpdatePlaybackStatus:playing"), emitted);
  }

  @Test
  public void failureWhileEmittingIsSwallowed() {
    AVModule module = new AVModule((name, body) -> {
      throw new IllegalStateException("emitter closed");
    });
    // There is no assertion: the test passes only if invoke does not let the exception through.
    new EmitEventCallback(new WeakReference<>(module)).invoke("didUpdatePlaybackStatus", new Bundle());
  }
}
