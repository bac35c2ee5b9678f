package com.talsanor.smartwifimanager.binding.view.networktool;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.adapter.PagerAdapter;
import com.talsanor.smartwifimanager.databinding.CustomTabBinding;

/**
 * The network tools in four tabs: ping, port scanner, whois and traceroute.
 */
public class NetworkToolsFragment extends Fragment {
    private static final int NUM_OF_TABS = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_network_tools, container, false);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager(), NUM_OF_TABS);
        viewPager.setAdapter(pagerAdapter);
        // Every tool stays alive while another tab is shown, so a running tool keeps its screen.
        viewPager.setOffscreenPageLimit(NUM_OF_TABS - 1);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            CustomTabBinding tabBinding = CustomTabBinding.inflate(inflater);
            tabBinding.text1.setText(pagerAdapter.getPageTitle(i));
            tabLayout.getTabAt(i).setCustomView(tabBinding.getRoot());
        }
        return view;
    }
}
