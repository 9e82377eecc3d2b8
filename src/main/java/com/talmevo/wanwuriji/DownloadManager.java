/*
 * A native module that JS finds under the name DownloadManager; the base class keeps the React
 * context, and getName returns the lookup name.
 */
package com.talmevo.wanwuriji;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * JS module "DownloadManager".
 */
public class DownloadManager extends ReactContextBaseJavaModule {

    public DownloadManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "DownloadManager";
    }
}
