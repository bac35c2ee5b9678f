/*
 * Adapter that lists port numbers, one new row per position; each row shows "#<port>: Port
 * Available" and hides the row's second text field.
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

public class CustomAdapter extends BaseAdapter {
    LayoutInflater inflter;
    ArrayList<Integer> ports;
    Context context;

    public CustomAdapter(Context applicationContext, ArrayList<Integer> ports) {
        super();
        this.context = applicationContext;
        this.ports = ports;
        inflter = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of throwing.
        if (ports == null)
            return 0;
        else
            return ports.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the passed-in view is not reused.
        view = inflter.inflate(R.layout.port_scanner_item, null);
        TextView number = (TextView) view.findViewById(R.id.tv1);
        TextView timeTextView = (TextView) view.findViewById(R.id.tv2);
        try {
            timeTextView.setVisibility(View.GONE);
            // Example: port 80 at any position shows "#80: Port Available"; a failed lookup is
            // caught and the row keeps the layout's text.
            number.setText("#" + String.valueOf(ports.get(i)) + ": Port Available");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
}
