// Stand-in for the Jieli app's UIHelper: turns a headset's advertisement info into the scan message the pop-up uses.
package com.jieli.btsmart.util;

import com.jieli.bluetooth.bean.BleScanMessage;
import com.jieli.bluetooth.bean.parameter.NotifyAdvInfoParam;

public class UIHelper {
    public static BleScanMessage convertBleScanMsgFromNotifyADVInfo(NotifyAdvInfoParam param) {
        if (param == null) {
            return null;
        }
        return new BleScanMessage().setEdrAddr(param.getEdrAddr());
    }
}
