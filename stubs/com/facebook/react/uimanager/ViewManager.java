/* Stand-in for React Native, the host that loads this code (see README): only what the project and its host call. */
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class ViewManager<T extends View> implements NativeModule {
  protected abstract T createViewInstance(ThemedReactContext reactContext);

  /** The direct events that JS may listen to on this manager's views. */
  public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
    return null;
  }

  /**
   * The host's part: makes a view, gives it its React tag as id, and hands each prop to the
   * setter whose ReactProp name it has.
   */
  public T createView(int reactTag, ThemedReactContext reactContext, ReadableMap props) {
    T view = createViewInstance(reactContext);
    view.setId(reactTag);
    for (Method method : getClass().getMethods()) {
      ReactProp prop = method.getAnnotation(ReactProp.class);
      if (prop == null || !props.hasKey(prop.name())) {
        continue;
      }
      // Only String and float setters are handled here, and any other parameter type is handed a
      // Float, unlike React Native, which converts to each setter's type.
      Object value = method.getParameterTypes()[1] == String.class
          ? props.getString(prop.name()) : (Object) (float) props.getDouble(prop.name());
      try {
        method.invoke(this, view, value);
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException(e);
      }
    }
    return view;
  }
}
