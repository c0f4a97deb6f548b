/*
 * A process-wide entry point for cellular signals. A single eagerly built instance implements
 * ITelephonyManager by casting the object from getProvider() and forwarding each call unchanged.
 * createProvider supplies that object from the signal provider held by AmapContext. Cell lists,
 * cell listener registration, update requests and network-type queries all come from that
 * provider, with no state kept here.
 */
package com.amap.location.signal.provider;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.signal.cell.AmapCellListener;
import com.amap.location.support.signal.cell.ITelephonyManager;

import java.util.List;

public class TelephonyFacade extends SignalManagerBase implements ITelephonyManager {

    /**
     * Built when the class loads; the private constructor keeps it the only instance.
     */
    private static final TelephonyFacade instance = new TelephonyFacade();

    private TelephonyFacade() {

    }

    @Override
    public Object createProvider() {
        // Returns whatever createTelephonyProvider2 builds. It is typed Object here and cast back
        // to ITelephonyManager on each call.
        return createTelephonyProvider2();
    }

    public static TelephonyFacade getInstance() {
        return instance;
    }

    public ITelephonyManager createTelephonyProvider2() {
        // Each call builds a new provider through AmapContext's signal provider.
        return AmapContext.getSignalProvider().createTelephonyProvider();
    }

    @Override
    public List<AmapCell> getCellList() {
        // The list is returned as the provider gives it, without copying.
        return ((ITelephonyManager) getProvider()).getCellList();
    }

    @Override
    public boolean addCellStatusListener(AmapCellListener callback,
                                         AmapLooper looper) {
        // The callback and looper are forwarded as a pair; removal takes only the callback.
        return ((ITelephonyManager) getProvider()).addCellStatusListener(callback,
                looper);
    }

    @Override
    public boolean removeCellStatusListener(AmapCellListener callback) {
        return ((ITelephonyManager) getProvider()).removeCellStatusListener(callback);
    }

    @Override
    public boolean requestCellUpdate() {
        // Only the provider's boolean comes back here; any resulting cell data reaches registered
        // listeners through the provider.
        return ((ITelephonyManager) getProvider()).requestCellUpdate();
    }

    @Override
    public int getNetworkType() {
        // The three network-type queries are separate provider calls, and each int is returned
        // unchanged.
        return ((ITelephonyManager) getProvider()).getNetworkType();
    }

    @Override
    public int getNetworkCoarseType() {
        return ((ITelephonyManager) getProvider()).getNetworkCoarseType();
    }

    @Override
    public int getNetworkFineType() {
        return ((ITelephonyManager) getProvider()).getNetworkFineType();
    }

    @Override
    public boolean isBadNetwork() {
        return ((ITelephonyManager) getProvider()).isBadNetwork();
    }

    @Override
    public String getNetworkOperator() {
        // The operator string comes straight from the provider, with no formatting here.
        return ((ITelephonyManager) getProvider()).getNetworkOperator();
    }

}
