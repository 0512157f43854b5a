// Stand-in for the "Turtle" proxy SDK's connect-mode type (proprietary SDK, no artifact), written from this
// app's callers: SpeedActivity passes a.VPN_NORMAL_MODE to d_2.setConnectMode.
package com.proxy.turtle;

public enum a {
    VPN_NORMAL_MODE
}
