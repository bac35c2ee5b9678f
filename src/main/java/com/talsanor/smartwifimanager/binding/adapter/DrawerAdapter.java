/*
 * Drawer list adapter that binds each DrawerRowModel to a data-bound row and sends every click
 * back through one RecyclerItemClick callback. Clicks on the row, its main layout and its Wi-Fi
 * icon share one handler. Only an icon click first flips the model's serviceOn flag, then the
 * callback gets the adapter position and a constant 1.
 */
package com.talsanor.smartwifimanager.binding.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.models.drawer.DrawerRowModel;
import com.talsanor.smartwifimanager.databinding.RowDrawerItemBinding;
import com.talsanor.smartwifimanager.util.RecyclerItemClick;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<DrawerRowModel> drawerArrayList;
    private RecyclerItemClick recyclerItemClick;

    public DrawerAdapter(Context context, ArrayList<DrawerRowModel> drawerArrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.drawerArrayList = drawerArrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so its root layout params from the XML are not
        // applied.
        return new DrawerHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DrawerHolder) {
            DrawerHolder drawerHolder = (DrawerHolder) holder;
            // The icon resource is set directly, apart from the binding, then the whole model is
            // bound.
            drawerHolder.binding.imgIcon.setImageResource(drawerArrayList.get(position).getImgResId());
            drawerHolder.binding.setRowModel(drawerArrayList.get(position));
            // Runs the pending binding at once, so a recycled row shows the new model in this
            // frame and not the previous one.
            drawerHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return drawerArrayList.size();
    }

    private class DrawerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDrawerItemBinding binding;

        public DrawerHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated row, and the
            // holder keeps it for onBindViewHolder.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
            binding.imgWifi.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only the icon changes state: the model's serviceOn value is flipped in place before
            // the callback runs, so the callback sees the new value.
            if (view.getId() == R.id.imgWifi) {
                drawerArrayList.get(getAdapterPosition()).setServiceOn(!drawerArrayList.get(getAdapterPosition()).isServiceOn());
            }
            // The same callback gets every click, with 1 as its second argument in each case.
            recyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }
}
