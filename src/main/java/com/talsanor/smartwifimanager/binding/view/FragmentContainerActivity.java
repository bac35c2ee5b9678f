package com.talsanor.smartwifimanager.binding.view;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.baseClass.BaseActivityBinding;
import com.talsanor.smartwifimanager.binding.models.toolbar.ToolbarModel;
import com.talsanor.smartwifimanager.binding.view.networktool.NetworkToolsFragment;
import com.talsanor.smartwifimanager.databinding.ActivityFragmentBinding;
import com.talsanor.smartwifimanager.util.AppConstants;

/**
 * Hosts one screen under a toolbar with a back arrow. The int extra AppConstants.FRAGMENT_TYPE
 * picks it: 1 shows the network tools, 2 the data usage.
 */
public class FragmentContainerActivity extends BaseActivityBinding {
    ActivityFragmentBinding activityFragmentBinding;
    ToolbarModel toolbarModel;
    int fragmentType;

    @Override
    protected void setBinding() {
        activityFragmentBinding = DataBindingUtil.setContentView(this, R.layout.activity_fragment);
        // A missing extra gives 1, and any value other than 2 shows the network tools.
        fragmentType = getIntent().getIntExtra(AppConstants.FRAGMENT_TYPE, 1);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setOtherMenu(false);
        toolbarModel.setTitle(getString(fragmentType == 2 ? R.string.data_usage : R.string.network_tools));
        toolbarModel.setBack(true);
        toolbarModel.setWifiMenu(false);
        toolbarModel.setProgressMenu(false);
        activityFragmentBinding.includedMainView.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        activityFragmentBinding.includedMainView.includedToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        // Must use the same test as the title in setToolbar, or the title and the screen disagree.
        Fragment fragment = fragmentType == 2 ? new DataUsageFragment() : new NetworkToolsFragment();
        // Runs on every create, recreation included, so a restored fragment is replaced by a fresh
        // one.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            onBackPressed();
        }
    }

    /**
     * The toolbar's model, through which the tools show and hide the toolbar progress.
     */
    public ToolbarModel getToolbarModel() {
        return toolbarModel;
    }
}
