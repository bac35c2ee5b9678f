/*
 * RecyclerView adapter that shows one row per DataInfo entry, copying its date, Wi-Fi, mobile and
 * total strings into four TextViews that the view holder finds once.
 */
package com.talsanor.smartwifimanager.binding.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.util.DataInfo;

import java.util.List;

public class DataUsageAdapter extends RecyclerView.Adapter<DataUsageAdapter.DataViewHolder> {

    /**
     * Public and read live, so any change to the list needs a matching RecyclerView notify call
     * before it shows.
     */
    public List<DataInfo> dataList;

    public DataUsageAdapter(List<DataInfo> dataInfoList) {
        this.dataList = dataInfoList;
    }

    /**
     * Caches the four TextViews so that binding a recycled row does no further findViewById
     * lookups.
     */
    public class DataViewHolder extends RecyclerView.ViewHolder {

        protected TextView vDate;
        protected TextView vWifi;
        protected TextView vMobile;
        protected TextView vTotal;

        public DataViewHolder(View v) {
            super(v);
            vDate = (TextView) v.findViewById(R.id.id_date);
            vWifi = (TextView) v.findViewById(R.id.id_wifi);
            vMobile = (TextView) v.findViewById(R.id.mobile);
            vTotal = (TextView) v.findViewById(R.id.total);
        }
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it lets the row take the parent's layout
        // params, and RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.data_usage_row_layout, parent, false);
        return new DataViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        // Each field is set as it stands, so the DataInfo strings must already be formatted for
        // display.
        DataInfo info = dataList.get(position);
        holder.vDate.setText(info.date);
        holder.vWifi.setText(info.wifi);
        holder.vMobile.setText(info.mobile);
        holder.vTotal.setText(info.total);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
