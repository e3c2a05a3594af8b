// Stand-in for kongqw NetworkMonitor (not served).
package com.kongqw.network.monitor;

import android.app.Application;

/**
 * Only init is called, and no class listens for network changes, so init just keeps its arguments.
 */
public class NetworkMonitorManager {
    private static final NetworkMonitorManager INSTANCE = new NetworkMonitorManager();
    private Application application;
    private int interval;

    public static NetworkMonitorManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, int interval) {
        this.application = application;
        this.interval = interval;
    }
}
