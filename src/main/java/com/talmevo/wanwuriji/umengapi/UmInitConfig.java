/*
 * Registers a React Native module under the JS name "UmInitConfig"; it declares no methods marked
 * for JS, so it only reserves that name.
 */
package com.talmevo.wanwuriji.umengapi;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * JS module "UmInitConfig".
 */
public class UmInitConfig extends ReactContextBaseJavaModule {

    public UmInitConfig(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        // JS finds this module by this exact string, so renaming it breaks the JS callers.
        return "UmInitConfig";
    }
}
