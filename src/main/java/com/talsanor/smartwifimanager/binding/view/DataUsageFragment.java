package com.talsanor.smartwifimanager.binding.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsanor.smartwifimanager.Receiver.WifiService;
import com.talsanor.smartwifimanager.binding.adapter.DataUsageAdapter;
import com.talsanor.smartwifimanager.databinding.FragmentDataUsageBinding;
import com.talsanor.smartwifimanager.util.DataInfo;

import org.json.JSONObject;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Lists the data used each day, as WifiService stores it, with the sums in the totals bar.
 */
public class DataUsageFragment extends Fragment {

    private FragmentDataUsageBinding binding;
    /**
     * The adapter shares this list, so it is cleared and refilled in place and never replaced.
     */
    private List<DataInfo> dataList = new ArrayList<>();
    private DataUsageAdapter dataUsageAdapter;

    public DataUsageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDataUsageBinding.inflate(inflater, container, false);
        binding.cardList.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataUsageAdapter = new DataUsageAdapter(dataList);
        binding.cardList.setAdapter(dataUsageAdapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume, so bytes WifiService recorded meanwhile, or a reset from
        // Settings, show on return.
        fillData();
    }

    /**
     * The past days come from MONTH_DATA (date key, JSON value) and the current day from
     * TODAY_DATA. Days are keyed by their parsed date, so the list runs newest first.
     */
    private void fillData() {
        // The same pattern and default locale as WifiService, which writes these keys.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
        // Keys that parse to the same day collapse into one entry, and the later put wins.
        // TODAY_DATA is put after MONTH_DATA, so today's counts replace a stored entry for the
        // same date.
        Map<Date, long[]> days = new TreeMap<>(Collections.reverseOrder());
        Map<String, ?> monthData = getActivity().getSharedPreferences(WifiService.MONTH_DATA, Context.MODE_PRIVATE).getAll();
        for (Map.Entry<String, ?> day : monthData.entrySet()) {
            try {
                // A value that is not JSON or lacks a field, or a key that does not parse, skips
                // only that day.
                JSONObject dayJSON = new JSONObject(String.valueOf(day.getValue()));
                days.put(dateFormat.parse(day.getKey()),
                        new long[]{dayJSON.getLong("WIFI_DATA"), dayJSON.getLong("MOBILE_DATA")});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SharedPreferences todayPrefs = getActivity().getSharedPreferences(WifiService.TODAY_DATA, Context.MODE_PRIVATE);
        // There is no current day until WifiService has written its date marker.
        if (todayPrefs.contains("today_date")) {
            try {
                // today_date is known to be present, so the empty default is never used. Missing
                // byte counts read as 0.
                days.put(dateFormat.parse(todayPrefs.getString("today_date", "")),
                        new long[]{todayPrefs.getLong("WIFI_DATA", 0), todayPrefs.getLong("MOBILE_DATA", 0)});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Totals are summed as raw bytes and formatted only at the end, so rounding per day does
        // not add up.
        long wifiTotal = 0, mobileTotal = 0;
        dataList.clear();
        for (Map.Entry<Date, long[]> day : days.entrySet()) {
            long wifi = day.getValue()[0];
            long mobile = day.getValue()[1];
            dataList.add(new DataInfo(dateFormat.format(day.getKey()), formatSize(wifi), formatSize(mobile), formatSize(wifi + mobile)));
            wifiTotal += wifi;
            mobileTotal += mobile;
        }
        // Notified once, after the whole list is rebuilt.
        dataUsageAdapter.notifyDataSetChanged();

        binding.idWifi.setText(formatSize(wifiTotal));
        binding.idMobile.setText(formatSize(mobileTotal));
        binding.idTotal.setText(formatSize(wifiTotal + mobileTotal));
    }

    /**
     * Bytes as WifiService.getWifiMobileData formats them: megabytes with up to two decimals, or
     * gigabytes from 1024 MB on.
     */
    private static String formatSize(long bytes) {
        DecimalFormat twoDecimalForm = new DecimalFormat("#.##");
        // 1048576 bytes per MB, and #.## drops trailing zeros. For example, 5,242,880 bytes shows
        // as 5MB, and 1,610,612,736 bytes is 1536 MB, so it shows as 1.5GB.
        double sizeMb = bytes / 1048576.0;
        if (sizeMb < 1024)
            return twoDecimalForm.format(sizeMb) + "MB";
        else
            return twoDecimalForm.format(sizeMb / 1024) + "GB";
    }
}
