/*
 * A native module that JS finds under the name ImagePickerModule; the base class holds the React
 * context, and getName supplies the lookup name.
 */
package com.talmevo.wanwuriji;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * JS module "ImagePickerModule".
 */
public class ImagePickerModule extends ReactContextBaseJavaModule {

    public ImagePickerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ImagePickerModule";
    }
}
