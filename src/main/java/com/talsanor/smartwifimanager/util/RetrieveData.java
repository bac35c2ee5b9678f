package com.talsanor.smartwifimanager.util;

import android.net.TrafficStats;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's traffic counters.
 */
public class RetrieveData {

    /**
     * -1 means there is no previous sample yet, so the first deltas are 0.
     */
    private static long lastRxBytes = -1, lastTxBytes = -1;

    /**
     * Bytes received (element 0) and sent (element 1) since the previous call. The first call, an
     * unsupported counter or a counter reset gives 0.
     */
    public static synchronized List<Long> findData() {
        long rxBytes = TrafficStats.getTotalRxBytes();
        long txBytes = TrafficStats.getTotalTxBytes();
        List<Long> data = new ArrayList<>();
        data.add(delta(rxBytes, lastRxBytes));
        data.add(delta(txBytes, lastTxBytes));
        lastRxBytes = rxBytes;
        lastTxBytes = txBytes;
        return data;
    }

    private static long delta(long now, long before) {
        // A negative reading means the counter is unsupported. now < before means the counter was
        // reset. Example: 5000 then 7500 gives 2500.
        return now < 0 || before < 0 || now < before ? 0 : now - before;
    }
}
