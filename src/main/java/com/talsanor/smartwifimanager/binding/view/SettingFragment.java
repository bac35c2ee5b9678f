package com.talsanor.smartwifimanager.binding.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.Receiver.WifiService;
import com.talsanor.smartwifimanager.binding.models.toolbar.ToolbarModel;
import com.talsanor.smartwifimanager.binding.view.home.MainActivityB;
import com.talsanor.smartwifimanager.databinding.FragmentSettingBinding;
import com.talsanor.smartwifimanager.util.AppConstants;
import com.talsanor.smartwifimanager.util.Constants;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Settings shown from the drawer: the background service switch, the screen opened at start-up,
 * resetting the data usage history and the privacy policy link.
 */
public class SettingFragment extends Fragment implements View.OnClickListener {

    private FragmentSettingBinding binding;
    private Settingdata settingdata;
    private ToolbarModel toolbarModel;
    /**
     * Set in onCreateView. The listener and the click handlers rely on it being set.
     */
    private SharedPreferences prefs;

    /**
     * The drawer's switch saves the same service flag, so the row follows it while this screen is
     * shown. The listener is kept in a field because the preferences hold it weakly.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener serviceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // getActivity() is null once the fragment is detached. The guard makes such a late
            // callback do nothing.
            if (Constants.PREFS_SERVICE_ON.equals(key) && getActivity() != null) {
                // Reads the stored flag back instead of trusting the changed value, so the row
                // shows what is saved.
                settingdata.setServiceOn(AppConstants.isServiceOn(getActivity()));
            }
        }
    };

    public SettingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        prefs = getActivity().getSharedPreferences(Constants.PREFS_KEY, Context.MODE_PRIVATE);
        setToolbar();
        setOnClicks();
        // With nothing saved, the start-up screen is off and its type is 1, which is home.
        settingdata = new Settingdata(AppConstants.isServiceOn(getActivity()),
                prefs.getBoolean(Constants.PREFS_SPECIFIED_SCREEN, false),
                prefs.getInt(Constants.PREFS_SPECIFIED_SCREEN_TYPE, 1));
        binding.setRowModel(settingdata);
        // Registered only after settingdata exists, because the listener dereferences it. It is
        // unregistered in onDestroyView to match.
        prefs.registerOnSharedPreferenceChangeListener(serviceListener);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so a destroyed view gets no more callbacks.
        prefs.unregisterOnSharedPreferenceChangeListener(serviceListener);
    }

    private void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setOtherMenu(false);
        toolbarModel.setTitle(getString(R.string.drawer_settings));
        toolbarModel.setBack(false);
        toolbarModel.setDrawerOpen(true);
        toolbarModel.setWifiMenu(false);
        toolbarModel.setProgressMenu(false);
        binding.includedToolbar.setModel(toolbarModel);
    }

    private void setOnClicks() {
        binding.includedToolbar.imgDrawerOpen.setOnClickListener(this);
        binding.linNotificationToggle.setOnClickListener(this);
        binding.linSpecifiedScreenToggle.setOnClickListener(this);
        binding.imgOpenHome.setOnClickListener(this);
        binding.imgNetworkTools.setOnClickListener(this);
        binding.imgDataUsage.setOnClickListener(this);
        binding.linResetDataUsage.setOnClickListener(this);
        binding.adsPrivacyPolicy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try {
            // The cast assumes MainActivityB is the host. Otherwise the catch logs the error and
            // nothing opens.
            if (view == binding.includedToolbar.imgDrawerOpen) {
                ((MainActivityB) getActivity()).openDrawer();
            } else if (view == binding.linNotificationToggle) {
                // setServiceOn starts or stops WifiService and saves the choice.
                AppConstants.setServiceOn(getActivity(), !settingdata.isServiceOn());
                // The stored flag is read back rather than the requested value. serviceListener
                // sets the same stored value too, so the two agree.
                settingdata.setServiceOn(AppConstants.isServiceOn(getActivity()));
            } else if (view == binding.linSpecifiedScreenToggle) {
                settingdata.setSpecifiedScreen(!settingdata.isSpecifiedScreen());
                // Saved after the model flips, so the new value is what gets stored.
                prefs.edit().putBoolean(Constants.PREFS_SPECIFIED_SCREEN, settingdata.isSpecifiedScreen()).apply();
            } else if (view == binding.imgOpenHome) {
                // These numbers must match openStartScreen in MainActivityB, which reads 2 and 3
                // and treats any other value as home.
                setSpecifiedScreenType(1);
            } else if (view == binding.imgNetworkTools) {
                setSpecifiedScreenType(2);
            } else if (view == binding.imgDataUsage) {
                setSpecifiedScreenType(3);
            } else if (view == binding.linResetDataUsage) {
                resetDataUsage();
            } else if (view == binding.adsPrivacyPolicy) {
                // Without an app to open the link, startActivity throws, and the catch only logs
                // it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 1 opens the home screen at start-up, 2 the network tools and 3 the data usage screen.
     */
    private void setSpecifiedScreenType(int type) {
        settingdata.setSpecifiedScreenType(type);
        // apply writes in the background. The model already shows the choice.
        prefs.edit().putInt(Constants.PREFS_SPECIFIED_SCREEN_TYPE, type).apply();
    }

    /**
     * Drops every stored day. Today's date marker is put back in the same edit, as WifiService
     * does on a new day, so the running totals start again from zero.
     */
    private void resetDataUsage() {
        // History is gone from the next DataUsageFragment resume onward, because that screen
        // rebuilds from these preferences.
        getActivity().getSharedPreferences(WifiService.MONTH_DATA, Context.MODE_PRIVATE).edit().clear().apply();
        SharedPreferences.Editor editor = getActivity().getSharedPreferences(WifiService.TODAY_DATA, Context.MODE_PRIVATE).edit();
        // Within one edit, clear always takes effect before the puts, so the date marker written
        // next survives it.
        editor.clear();
        // Uses the same pattern and default locale as the keys WifiService writes, so
        // DataUsageFragment can parse this one.
        editor.putString("today_date", new SimpleDateFormat("MMM dd, yyyy").format(Calendar.getInstance().getTime()));
        editor.apply();
        Toast.makeText(getActivity(), R.string.reset_data_usage_done, Toast.LENGTH_SHORT).show();
    }

    /**
     * The switches and the chosen start-up screen of fragment_setting. Each setter notifies, so
     * the bound toggle images follow at once.
     */
    public static class Settingdata extends BaseObservable {
        /**
         * Mirrors the service flag, PREFS_SPECIFIED_SCREEN and PREFS_SPECIFIED_SCREEN_TYPE.
         * onClick saves each change.
         */
        private boolean isServiceOn, isSpecifiedScreen;
        private int specifiedScreenType;

        public Settingdata(boolean isServiceOn, boolean isSpecifiedScreen, int specifiedScreenType) {
            this.isServiceOn = isServiceOn;
            this.isSpecifiedScreen = isSpecifiedScreen;
            this.specifiedScreenType = specifiedScreenType;
        }

        @Bindable
        public boolean isServiceOn() {
            return isServiceOn;
        }

        public void setServiceOn(boolean serviceOn) {
            isServiceOn = serviceOn;
            notifyChange();
        }

        @Bindable
        public boolean isSpecifiedScreen() {
            return isSpecifiedScreen;
        }

        public void setSpecifiedScreen(boolean specifiedScreen) {
            isSpecifiedScreen = specifiedScreen;
            notifyChange();
        }

        @Bindable
        public int getSpecifiedScreenType() {
            return specifiedScreenType;
        }

        public void setSpecifiedScreenType(int specifiedScreenType) {
            this.specifiedScreenType = specifiedScreenType;
            notifyChange();
        }
    }
}
