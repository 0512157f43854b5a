// Stand-in for the "Turtle" proxy SDK's connect-mode type (proprietary SDK, no artifact), written from this
// app's callers: SpeedActivity passes ConnectMode.VPN_NORMAL_MODE to ProxySdk.setConnectMode.
package com.proxy.turtle;

public enum ConnectMode {
    VPN_NORMAL_MODE
}
