// Stand-in for WeConfig of the WeBank face SDK's bundled HTTP client "WeHttp" (vendor AAR, not on a registry),
// written from this app's callers: RealNameAuthActivity calls t(connect, read, write) timeouts in seconds and
// q(level) for logging. Set before the client's first request.
package d.b.a.d;

public class l {
    long connectTimeout = 10L;
    long readTimeout = 10L;
    long writeTimeout = 10L;
    o.f_2 level = o.f_2.NONE;

    public l t(long connect, long read, long write) {
        this.connectTimeout = connect;
        this.readTimeout = read;
        this.writeTimeout = write;
        return this;
    }

    public l q(o.f_2 level) {
        this.level = level;
        return this;
    }
}
