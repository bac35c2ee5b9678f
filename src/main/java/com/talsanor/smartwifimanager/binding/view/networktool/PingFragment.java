package com.talsanor.smartwifimanager.binding.view.networktool;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.adapter.CustomPingAdapter;
import com.talsanor.smartwifimanager.databinding.FragmentPingBinding;
import com.talsanor.smartwifimanager.util.AppConstants;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

/**
 * Runs the system ping with the entered count and interval and lists the time of each reply,
 * the latest on top.
 */
public class PingFragment extends Fragment implements View.OnClickListener {
    private static final int DEFAULT_COUNT = 4;
    private static final String DEFAULT_INTERVAL = "1";
    FragmentPingBinding fragmentPingBinding;
    ArrayList<String> times = new ArrayList<>();
    CustomPingAdapter customPingAdapter;

    public PingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentPingBinding = FragmentPingBinding.inflate(inflater, container, false);
        customPingAdapter = new CustomPingAdapter(getActivity(), times);
        fragmentPingBinding.Calender.setAdapter(customPingAdapter);
        fragmentPingBinding.btn.setOnClickListener(this);
        return fragmentPingBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        final String host = fragmentPingBinding.hostedt.getText().toString().trim();
        if (host.length() == 0) {
            Toast.makeText(getActivity(), R.string.enter_host, Toast.LENGTH_SHORT).show();
            return;
        }
        final String count;
        final String interval;
        try {
            String c = fragmentPingBinding.edTCount.getText().toString().trim();
            String t = fragmentPingBinding.edtTime.getText().toString().trim();
            count = String.valueOf(c.length() == 0 ? DEFAULT_COUNT : Integer.parseInt(c));
            interval = t.length() == 0 ? DEFAULT_INTERVAL : String.valueOf(Float.parseFloat(t));
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), R.string.invalid_count_interval, Toast.LENGTH_SHORT).show();
            return;
        }
        times.clear();
        customPingAdapter.notifyDataSetChanged();
        fragmentPingBinding.btn.setEnabled(false);
        AppConstants.makeVisiblePB(getActivity(), true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                int message = 0;
                int replies = 0;
                try {
                    InetAddress.getByName(host);
                    Process process = new ProcessBuilder("ping", "-c", count, "-i", interval, host)
                            .redirectErrorStream(true).start();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        String time = parseReplyTime(line);
                        if (time != null) {
                            replies++;
                            addTime(time);
                        }
                    }
                    process.waitFor();
                    if (replies == 0) {
                        message = R.string.ping_no_reply;
                    }
                } catch (UnknownHostException e) {
                    message = R.string.unknown_host;
                } catch (Exception e) {
                    message = R.string.ping_failed;
                }
                AppConstants.endTask(PingFragment.this, fragmentPingBinding.btn, message);
            }
        }).start();
    }

    /**
     * Returns the time of a reply line ("64 bytes from ...: icmp_seq=1 ttl=64 time=0.045 ms" gives
     * "0.045 ms"), or null for any other line of ping's output.
     */
    static String parseReplyTime(String line) {
        int i = line.indexOf("time=");
        if (i < 0 || !line.contains(" bytes from ")) {
            return null;
        }
        return line.substring(i + "time=".length()).trim();
    }

    private void addTime(final String time) {
        AppConstants.runWhileAdded(this, new Runnable() {
            @Override
            public void run() {
                // The newest reply goes on top, where the adapter numbers it with the count so far.
                times.add(0, time);
                customPingAdapter.notifyDataSetChanged();
            }
        });
    }
}
