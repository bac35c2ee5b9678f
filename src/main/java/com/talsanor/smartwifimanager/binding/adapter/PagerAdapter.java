/*
 * Pager adapter for the network-tool tabs that maps positions 0 to 3 to new ping, port scanner,
 * whois and traceroute fragments with matching fixed titles. The page count comes from the
 * constructor.
 */
package com.talsanor.smartwifimanager.binding.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.talsanor.smartwifimanager.binding.view.networktool.PingFragment;
import com.talsanor.smartwifimanager.binding.view.networktool.PortScannerFragment;
import com.talsanor.smartwifimanager.binding.view.networktool.TracerouteFragment;
import com.talsanor.smartwifimanager.binding.view.networktool.WhoisFragment;

public class PagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;
    /**
     * Titles are indexed by position, so any count above four makes getPageTitle throw for the
     * extra positions.
     */
    private String[] tabTitles = {"PING", "PORT SCANNER", "WHOIS", "TRACEROUTE"};

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {

        // Each call creates a new fragment, and positions outside 0 to 3 return null.
        switch (position) {
            case 0:
                PingFragment tab1 = new PingFragment();
                return tab1;
            case 1:
                PortScannerFragment tab2 = new PortScannerFragment();
                return tab2;
            case 2:
                WhoisFragment tab3 = new WhoisFragment();
                return tab3;
            case 3:
                TracerouteFragment tab4 = new TracerouteFragment();
                return tab4;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no page keeps its place, so notifyDataSetChanged
        // rebuilds every page.
        return POSITION_NONE;
    }
}
