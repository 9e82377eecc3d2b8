/* Stand-in for React Native, the host that loads this code (see README): only what the project and its host call. */
package com.facebook.react.uimanager;

import android.view.View;

public abstract class SimpleViewManager<T extends View> extends ViewManager<T> {
}
