/*
 * Shows a full-screen splash with the app version and an animated icon, then hands off to
 * MainActivityB after 3000 ms. MainScreenTask runs once on the handler and calls GoToMainScreen,
 * which stops the animation, opens the main screen and finishes the splash. If the splash is
 * destroyed first, onDestroy clears the handler so the main screen is not opened.
 */
package com.talsanor.smartwifimanager.binding.view;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.view.home.MainActivityB;
import com.talsanor.smartwifimanager.util.AppConstants;

public class Splash_Activity extends AppCompatActivity{

    /**
     * Guard cleared by GoToMainScreen, so any later run of the task does nothing.
     */
    boolean Ad_Show=true;
    AnimationDrawable animationDrawable;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any setup failure is printed and the splash stays open without the scheduled hand-off.
        try
        {
            // Window features must be requested before content is set, so these calls come before
            // super.onCreate and setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splash);
            ((TextView) findViewById(R.id.versionApp)).setText(AppConstants.getVersion(getApplicationContext()));
            final ImageView imageView = (ImageView) findViewById(R.id.splashIcon);
            // The icon's background must be an AnimationDrawable, or this cast throws.
            animationDrawable = (AnimationDrawable) imageView.getBackground();
            animationDrawable.start();

            MainScreenTask mainScreenTask=new MainScreenTask();
            // After 3 seconds the splash opens the main screen, unless it was closed first.
            handler.postDelayed(mainScreenTask,3000);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including the pending
        // MainScreenTask.
        handler.removeCallbacksAndMessages(null);
    }

    class MainScreenTask implements Runnable
    {
        @Override
        public void run() {
            if(Ad_Show){
                GoToMainScreen();
            }
        }
    }

    private void GoToMainScreen()
    {
        try {
            Ad_Show=false;
            animationDrawable.stop();
            startActivity(new Intent(Splash_Activity.this, MainActivityB.class));
            finish();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
