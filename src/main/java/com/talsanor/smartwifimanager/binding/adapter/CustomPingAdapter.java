/*
 * Adapter that shows ping result strings in the port-scanner row layout and numbers the rows in
 * reverse, so the first position gets the highest number.
 */
package com.talsanor.smartwifimanager.binding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;

import java.util.ArrayList;

public class CustomPingAdapter extends BaseAdapter {
    LayoutInflater inflter;
    ArrayList<String> time;
    Context context;

    public CustomPingAdapter(Context applicationContext, ArrayList<String> time) {
        super();
        this.context = applicationContext;
        this.time = time;
        inflter = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        if (time == null)
            return 0;
        else
            return time.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = inflter.inflate(R.layout.port_scanner_item, null);
        TextView number = (TextView) view.findViewById(R.id.tv1);
        try {
            // Numbering is count minus position: with three results, position 0 reads "#3: ..."
            // and position 2 reads "#1: ...".
            number.setText("#" + String.valueOf(getCount() - i) + ": " + time.get(i));


        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
