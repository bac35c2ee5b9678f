package com.talsanor.smartwifimanager.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The latest per-second download/upload sample from WifiService, and a fixed-length history of
 * them. The service thread writes it and the home screen reads the speeds.
 */
public class StoredData {

    /**
     * 60 entries of one-second samples, covering one minute.
     */
    private static final int HISTORY_SIZE = 60;

    public static volatile boolean isSetData;
    public static volatile Long downloadSpeed = 0L;
    public static volatile Long uploadSpeed = 0L;
    public static List<Long> downloadList = new ArrayList<>();
    public static List<Long> uploadList = new ArrayList<>();

    /**
     * Fills both histories with zeros, resets the speeds and marks the data as set.
     */
    public static void setZero() {
        // Cleared before refilling, so both lists hold exactly HISTORY_SIZE entries afterwards.
        downloadList.clear();
        uploadList.clear();
        for (int i = 0; i < HISTORY_SIZE; i++) {
            downloadList.add(0L);
            uploadList.add(0L);
        }
        downloadSpeed = 0L;
        uploadSpeed = 0L;
        // Written last: a thread that reads isSetData as true also sees the zeroed lists and
        // speeds.
        isSetData = true;
    }
}
