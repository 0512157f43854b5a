// Stand-in for WeConfig of the WeBank face SDK's bundled HTTP client "WeHttp" (vendor AAR, not on a registry),
// written from this app's callers: RealNameAuthActivity calls timeout(connect, read, write) in seconds and
// log(level) for logging. Set before the client's first request.
package com.webank.mbank.wehttp2;

public class WeConfig {
    long connectTimeout = 10L;
    long readTimeout = 10L;
    long writeTimeout = 10L;
    WeLog.Level level = WeLog.Level.NONE;

    public WeConfig timeout(long connect, long read, long write) {
        this.connectTimeout = connect;
        this.readTimeout = read;
        this.writeTimeout = write;
        return this;
    }

    public WeConfig log(WeLog.Level level) {
        this.level = level;
        return this;
    }
}
