/* Stand-in for React Native, the host that loads this code (see README): only what the project and its host call. */
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

public class Arguments {
  public static WritableMap createMap() {
    // A plain Java map here; React Native's own gives a map held in native code.
    return new PlainMap();
  }

  /** A map held in Java: what JS sends and what the views send back. */
  private static class PlainMap extends LinkedHashMap<String, Object> implements WritableMap {
    @Override
    public boolean hasKey(String name) {
      return containsKey(name);
    }

    @Override
    public String getString(String name) {
      return (String) get(name);
    }

    @Override
    public boolean getBoolean(String name) {
      return (Boolean) get(name);
    }

    @Override
    public double getDouble(String name) {
      return ((Number) get(name)).doubleValue();
    }

    @Override
    public int getInt(String name) {
      return ((Number) get(name)).intValue();
    }

    @Override
    public void putString(String key, String value) {
      put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
      put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
      put(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
      put(key, value);
    }
  }
}
