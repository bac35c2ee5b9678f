package com.talsanor.smartwifimanager.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.databinding.ForgetWifiBinding;

/**
 * Shown for "Forget" from API 23, where apps cannot remove networks they did not save: it sends
 * the user to the system Wi-Fi settings to forget the network there.
 */
public class CustomDialogClass extends Dialog implements View.OnClickListener {

    private final Activity activity;

    public CustomDialogClass(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window rejects feature requests once its
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ForgetWifiBinding binding = ForgetWifiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnYes.setOnClickListener(this);
        binding.btnNo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_yes) {
            activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
        // Both buttons close the dialog. Yes opens the Wi-Fi settings first.
        dismiss();
    }
}
