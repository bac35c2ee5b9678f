package com.talsanor.smartwifimanager.binding.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.models.toolbar.ToolbarModel;
import com.talsanor.smartwifimanager.binding.view.home.MainActivityB;
import com.talsanor.smartwifimanager.databinding.FragmentAboutBinding;
import com.talsanor.smartwifimanager.util.AppConstants;

/**
 * About screen shown from the drawer: the app version, sharing the app and rating it in the store.
 */
public class AboutFragment extends Fragment implements View.OnClickListener {

    private FragmentAboutBinding binding;
    private ToolbarModel toolbarModel;

    public AboutFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAboutBinding.inflate(inflater, container, false);
        // The layout has its own drawer icon, imgDrawer, so the toolbar shows only the title.
        toolbarModel = new ToolbarModel();
        // With otherMenu and drawerOpen off and no back arrow, imgDrawer is the only way to reach
        // the drawer from here.
        toolbarModel.setOtherMenu(false);
        toolbarModel.setTitle(getString(R.string.drawer_about));
        toolbarModel.setBack(false);
        toolbarModel.setDrawerOpen(false);
        toolbarModel.setWifiMenu(false);
        toolbarModel.setProgressMenu(false);
        binding.includedToolbar.setModel(toolbarModel);

        binding.txtVersion.setText(AppConstants.getVersion(getActivity()));
        binding.imgDrawer.setOnClickListener(this);
        binding.txtShareApp.setOnClickListener(this);
        binding.txtRateApp.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        try {
            // The cast assumes MainActivityB is the host. Any other host throws
            // ClassCastException, and the catch below only logs it.
            if (view == binding.imgDrawer) {
                ((MainActivityB) getActivity()).openDrawer();
            } else if (view == binding.txtShareApp) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The link is built from the running package name, so it follows the application
                // id.
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text)
                        + " https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                // Without an app that takes ACTION_SEND, startActivity throws
                // ActivityNotFoundException, which is caught below.
                startActivity(shareIntent);
            } else if (view == binding.txtRateApp) {
                // Without a store app on the device nothing handles market:, and the catch below
                // leaves the screen as it is.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
            }
        } catch (Exception e) {
            // A failure is only logged, and the click then changes nothing on screen.
            e.printStackTrace();
        }
    }
}
