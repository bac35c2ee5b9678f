/*
 * Spinner adapter that builds plain black TextViews in code, one style for the closed spinner and
 * another for the open drop-down list, both showing the string at the position.
 */
package com.talsanor.smartwifimanager.binding.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;

import java.util.ArrayList;

public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    private final Context context;
    private ArrayList<String> items;

    public CustomSpinnerAdapter(Context ctx, ArrayList<String> itemList) {
        items = itemList;
        context = ctx;
    }

    @Override
    public int getCount() {
        // The list is read directly, so a null list passed to the constructor fails here.
        return items.size();
    }

    @Override
    public Object getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows use 18 sp text, vertically centred and start-aligned, with 8 px padding
        // on each side.
        TextView txt = new TextView(context);
        txt.setPadding(8, 8, 8, 8);
        txt.setTextSize(18);
        txt.setGravity(Gravity.CENTER_VERTICAL);
        txt.setText(items.get(position));
        txt.setTextColor(Color.parseColor("#000000"));
        return txt;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner uses smaller, centred 16 sp text with a drop-down arrow drawn at the
        // right edge.
        TextView txt = new TextView(context);
        txt.setGravity(Gravity.CENTER);
        txt.setPadding(8, 8, 8, 8);
        txt.setTextSize(16);
        txt.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_drop_down_black,0);
        txt.setText(items.get(position));
        txt.setTextColor(Color.parseColor("#000000"));
        return txt;
    }
}
