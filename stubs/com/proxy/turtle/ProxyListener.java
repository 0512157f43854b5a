// Stand-in for the "Turtle" proxy SDK's status listener (proprietary SDK, no artifact), written from this
// app's callers: SpeedActivity implements it with its method reference onProxyStatus(int, ProxyResult).
// Status: 0 disconnected, 1 connecting, 2 connected, 3 disconnecting, 4 invalid.
package com.proxy.turtle;

public interface ProxyListener {
    void onProxyStatus(int status, ProxyResult result);
}
