package com.talsanor.smartwifimanager.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.talsanor.smartwifimanager.Receiver.WifiService;
import com.talsanor.smartwifimanager.binding.view.FragmentContainerActivity;

/**
 * Navigation helpers, app-wide settings, and the UI-thread steps of the network tools' runs.
 */
public class AppConstants {

    /** Int extra of FragmentContainerActivity: 1 network tools, 2 data usage. */
    public static final String FRAGMENT_TYPE = "fragmentType";

    /**
     * Starts the activity for a result; a negative request code behaves like a plain start.
     */
    public static void callNextActivity(Activity activity, Class<?> activityClass, int requestCode) {
        activity.startActivityForResult(new Intent(activity, activityClass), requestCode);
    }

    /**
     * Opens the container activity with the screen of the given type (1 network tools, 2 data
     * usage).
     */
    public static void openFragmentActivity(Activity activity, int type) {
        // FragmentContainerActivity reads this int extra to choose which screen to show.
        Intent intent = new Intent(activity, FragmentContainerActivity.class);
        intent.putExtra(FRAGMENT_TYPE, type);
        activity.startActivity(intent);
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives an empty string when the package cannot be found.
            return "";
        }
    }

    /**
     * Shows or hides the toolbar progress of the container activity; other activities have none.
     */
    public static void makeVisiblePB(Activity activity, boolean visible) {
        if (activity instanceof FragmentContainerActivity) {
            ((FragmentContainerActivity) activity).getToolbarModel().setProgressMenu(visible);
        }
    }

    /**
     * Runs the task on the UI thread, unless the fragment has left its activity by then.
     */
    public static void runWhileAdded(final Fragment fragment, final Runnable task) {
        // getActivity is null once the fragment has detached; in that case the task is dropped.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again on the UI thread, because the fragment may have been removed after
                // the task was posted.
                if (fragment.isAdded()) {
                    task.run();
                }
            }
        });
    }

    /**
     * Ends a network tool's run on the UI thread: shows the message (0 for none), enables the
     * tool's button again and hides the toolbar progress.
     */
    public static void endTask(final Fragment fragment, final View button, final int message) {
        runWhileAdded(fragment, new Runnable() {
            @Override
            public void run() {
                // 0 is never a valid string resource id, so it stands for no message.
                if (message != 0) {
                    Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
                }
                // Runs whether or not a message was shown, so the button is always usable again.
                button.setEnabled(true);
                makeVisiblePB(fragment.getActivity(), false);
            }
        });
    }

    /** Whether the background WifiService is switched on; on by default. */
    public static boolean isServiceOn(Context context) {
        return context.getSharedPreferences(Constants.PREFS_KEY, Context.MODE_PRIVATE)
                .getBoolean(Constants.PREFS_SERVICE_ON, true);
    }

    /**
     * Saves the service switch and starts or stops WifiService to match it.
     */
    public static void setServiceOn(Context context, boolean on) {
        // apply writes to disk later, but in-process reads such as isServiceOn see the new value
        // at once.
        context.getSharedPreferences(Constants.PREFS_KEY, Context.MODE_PRIVATE).edit()
                .putBoolean(Constants.PREFS_SERVICE_ON, on).apply();
        // Kept equal to the saved switch.
        WifiService.notification_status = on;
        Intent intent = new Intent(context, WifiService.class);
        if (on) {
            context.startService(intent);
        } else {
            context.stopService(intent);
        }
    }
}
