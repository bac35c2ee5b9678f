package com.talsanor.smartwifimanager.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the traceroute host history for the dropdown. The hosts are stored one a line under a
 * single key of the app's preferences file, in the order they were first traced.
 */
public class MyUtility {
    private static final String TRACE = "trace";

    /**
     * Returns the saved hosts, or null while none has been saved.
     */
    public static String[] gettrace(Context context) {
        String saved = prefs(context).getString(TRACE, "");
        // An empty string stands for no history.
        if (saved.length() == 0) {
            return null;
        }
        // Each line is one host.
        return saved.split("\n");
    }

    /**
     * Saves the host and returns true, or returns false and saves nothing when it is already kept.
     */
    public static boolean addtrace(Context context, String host) {
        String[] saved = gettrace(context);
        if (saved != null) {
            for (String s : saved) {
                // The match is exact and case-sensitive, so "Example.com" and "example.com" are
                // both kept.
                if (s.equals(host)) {
                    return false;
                }
            }
        }
        // Appends after a newline. For example, "a\nb" plus "c" is stored as "a\nb\nc". The first
        // host is stored bare.
        String all = saved == null ? host : prefs(context).getString(TRACE, "") + "\n" + host;
        prefs(context).edit().putString(TRACE, all).apply();
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(Constants.PREFS_KEY, Context.MODE_PRIVATE);
    }
}
