/* Stand-in for React Native, the host that loads this code (see README): only what the project and its host call. */
package com.facebook.react.bridge;

/** The JS promise a native method settles. */
public interface Promise {
  void resolve(Object value);

  void reject(String code, String message);
}
