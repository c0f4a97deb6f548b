// Stand-in for the Jieli app's ActiveUpdateDeviceBQTask (battery refresh over RCSP); no RCSP commands reach this app.
package com.jieli.btsmart.tool.bluetooth;

public class ActiveUpdateDeviceBQTask {
}
