// Stand-in for the DCloud uni-app runtime: one page instance, which creates modules and passes global events on.
package io.dcloud.feature.uniapp;

import android.content.Context;

import io.dcloud.feature.uniapp.common.UniModule;

import java.util.Map;
import java.util.function.BiConsumer;

public class UniSDKInstance {
    private final Context context;
    private BiConsumer<String, Map<String, Object>> globalEventListener;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Creates a module the way the host does: no-arg constructor, then both instance fields set. */
    public <T extends UniModule> T createModule(Class<T> moduleClass) {
        try {
            T module = moduleClass.getConstructor().newInstance();
            module.mUniSDKInstance = this;
            module.mWXSDKInstance = this;
            return module;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the page listens to with plus.globalEvent: every event goes to this listener. */
    public void setGlobalEventListener(BiConsumer<String, Map<String, Object>> listener) {
        globalEventListener = listener;
    }

    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        if (globalEventListener != null) {
            globalEventListener.accept(eventName, params);
        }
    }
}
