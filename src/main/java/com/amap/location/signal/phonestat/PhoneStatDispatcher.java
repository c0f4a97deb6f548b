/*
 * Multiplexes phone-state listeners onto one registration with PhoneStatFacade. Clients join
 * through addStatusListener into the base dispatcher. On each change, onListenChanged ORs their
 * action masks, exposes the result through getAction as this object's own mask, and re-registers
 * with the facade whenever that mask differs from the last one. Facade onChange events are posted
 * as message 1. The status and permission queries skip the listener machinery and forward straight
 * to the facade.
 */
package com.amap.location.signal.phonestat;

import com.amap.location.signal.provider.PhoneStatFacade;
import com.amap.location.support.AmapContext;
import com.amap.location.support.dispatch.Dispatcher;
import com.amap.location.support.dispatch.ListenerWrapper;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.status.IPhoneStatManager;
import com.amap.location.support.signal.status.PhoneStatListener;
import com.amap.location.support.util.DataTypeUtils;

import org.json.JSONObject;

public class PhoneStatDispatcher extends Dispatcher implements
        IPhoneStatManager, PhoneStatListener {

    /**
     * The mask seen on the previous onListenChanged. Comparing against it detects a change that
     * calls for registering again.
     */
    private long lastAction = 0;

    @Override
    public ListenerWrapper newListenInstance(Object listener,
                                             AmapLooper looper) {
        return createListenerWrapper((PhoneStatListener) listener, looper);
    }

    public ListenerWrapper<PhoneStatListener> createListenerWrapper(
            PhoneStatListener listener, AmapLooper looper) {
        return new PhoneStatListenerWrapper(listener, looper);
    }

    @Override
    public void onListenChanged() {
        // The field is set before the facade is called, so getAction already returns the new mask
        // while addStatusListener runs.
        action = combinedAction();
        // Example: clients with masks 1 and 4 combine to 5. If the second client leaves, the mask
        // becomes 1, and addStatusListener is called again even though mHasStart is already true.
        if (action > 0 && (!mHasStart || action != lastAction)) {
            mHasStart = PhoneStatFacade.getInstance().addStatusListener(this,
                    AmapContext.getWorkLooper());
        } else if (action == 0) {
            mHasStart = false;
            PhoneStatFacade.getInstance().removeStatusListener(this);
        }
        lastAction = action;
    }

    /**
     * 获取所有监听器感兴趣的事件的组合
     */
    private long combinedAction() {
        long action = 0;
        // With no listeners, or only listeners whose mask is 0, the result is 0, which leads to
        // removal from the facade.
        for (PhoneStatListener listener : getListeners()) {
            action = action | listener.getAction();
        }
        return action;
    }

    /**
     * 添加手机单例状态变化监听器
     *
     * @return 添加结果
     */
    @Override
    public boolean addStatusListener(PhoneStatListener listener,
                                     AmapLooper arg1) {
        // Adds the client to this dispatcher's own list, not to the facade; the facade only ever
        // sees this dispatcher.
        return addListener(listener, arg1);
    }

    /**
     * 移除手机单例状态变化监听器
     *
     * @return 移除结果
     */
    @Override
    public boolean removeStatusListener(PhoneStatListener listener) {
        return removeListener(listener);
    }

    /**
     * 获取飞机模式的状态
     */
    @Override
    public boolean isAirplaneModeOn() {
        // This and the queries below hold no cached state; each one is answered by the facade's
        // provider at call time.
        return PhoneStatFacade.getInstance().isAirplaneModeOn();
    }

    /**
     * 获取定位开关的状态
     */
    @Override
    public boolean isLocationOn() {
        return PhoneStatFacade.getInstance().isLocationOn();
    }

    /**
     * 获取屏幕是否点亮
     */
    @Override
    public boolean isScreenOn() {
        return PhoneStatFacade.getInstance().isScreenOn();
    }

    @Override
    public boolean hasCoarseLocationPermission() {
        return PhoneStatFacade.getInstance().hasCoarseLocationPermission();
    }

    @Override
    public boolean hasFineLocationPermission() {
        return PhoneStatFacade.getInstance().hasFineLocationPermission();
    }

    @Override
    public boolean hasLocationPermission() {
        return PhoneStatFacade.getInstance().hasLocationPermission();
    }

    @Override
    public boolean hasStoragePermission() {
        return PhoneStatFacade.getInstance().hasStoragePermission();
    }

    @Override
    public boolean hasReadPhoneStatePermission() {
        return PhoneStatFacade.getInstance().hasReadPhoneStatePermission();
    }

    @Override
    public boolean isActiveNetworkMetered() {
        return PhoneStatFacade.getInstance().isActiveNetworkMetered();
    }

    @Override
    public boolean isLocationDim() {
        return PhoneStatFacade.getInstance().isLocationDim();
    }

    @Override
    public int getProcessImportance() {
        return PhoneStatFacade.getInstance().getProcessImportance();
    }

    @Override
    public void onChange(long timestamp, JSONObject json) {
        // 将long型时间戳拆成两个int传递
        int x[] = DataTypeUtils.parseInt(timestamp);
        // The timestamp is split across the two int arguments, and the JSON object is posted
        // unchanged as the payload.
        callback(1, x[0], x[1], json);
    }

    /**
     * The OR of all client masks, written only by onListenChanged and returned by getAction.
     */
    private long action = 0;

    @Override
    public long getAction() {
        return action;
    }

}
