/*
 * Runs a timed "signal enhance" sequence and then shows the current Wi-Fi strength.
 * setSignalEnhanceStep starts two self-reposting ring animations and schedules one indicator row
 * per entry of signal_enhance_process. After the summed row delays, addSignalEnhanceDoneView swaps
 * in the done logo and plays a scale-and-slide animation. When that animation ends, the Wi-Fi
 * strength from WifiStateManager is shown as a percentage. An interstitial ad starts loading
 * during init, and every way out of the screen ends in BackScreen, which returns the percentage to
 * the caller with result code 102.
 */
package com.talsanor.smartwifimanager.binding.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsanor.smartwifimanager.R;
import com.talsanor.smartwifimanager.binding.baseClass.BaseActivityBinding;
import com.talsanor.smartwifimanager.binding.models.signal.SignalModel;
import com.talsanor.smartwifimanager.binding.models.toolbar.ToolbarModel;
import com.talsanor.smartwifimanager.customWidget.CircleView;
import com.talsanor.smartwifimanager.databinding.ActivitySignalBinding;
import com.talsanor.smartwifimanager.util.Ad_Global;
import com.talsanor.smartwifimanager.util.WifiStateManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.Collection;

public class SignalActivity extends BaseActivityBinding {
    ActivitySignalBinding activitySignalBinding;
    /**
     * Each of these two runnables reposts itself on handler after every run, so it keeps adding
     * rings until removed from handler.
     */
    StartAnimationRunnable startAnimationRunnable = new StartAnimationRunnable();
    IndeterminateAnimationRunnable indeterminateAnimationRunnable = new IndeterminateAnimationRunnable();
    String[] strings;
    ToolbarModel toolbarModel;
    public InterstitialAd interstitialAd;
    LayoutInflater layoutInflater;
    /**
     * Carries the ring reposts and the final done callback; removing callbacks here does not touch
     * runs still queued on rlayout or scrollView.
     */
    private Handler handler = new Handler();
    /**
     * Stays null until the done animation ends, so backing out earlier returns a null
     * SignalPercentage extra.
     */
    String speed;
    private SignalModel model;
    /**
     * Becomes true only at the end of the done animation; until then back navigation skips the ad
     * and returns at once.
     */
    boolean adback = false;

    @Override
    protected void setBinding() {
        activitySignalBinding = DataBindingUtil.setContentView(this, R.layout.activity_signal);
    }

    @Override
    protected void setOnClicks() {
        activitySignalBinding.includedToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgBack) {
            onBackPressed();
        }
    }

    @Override
    protected void initMethods() {
        model = new SignalModel();
        model.setSignalStrength(80);
        // The ad load starts before the sequence so it has the sequence's length of time to finish
        // loading before back can show it.
        LoadAd(this);
        setSignalEnhanceStep();
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setOtherMenu(false);
        toolbarModel.setTitle(getString(R.string.signal_strength_title));
        toolbarModel.setBack(true);
        toolbarModel.setWifiMenu(false);
        toolbarModel.setProgressMenu(false);
        activitySignalBinding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setSignalEnhanceStep() {
        // The first runs go through rlayout's queue so that signalBusy has laid-out bounds when
        // the ring center is computed; the second loop starts 1000 ms later.
        activitySignalBinding.rlayout.post(startAnimationRunnable);
        activitySignalBinding.rlayout.postDelayed(indeterminateAnimationRunnable, 1000);
        strings = getResources().getStringArray(R.array.signal_enhance_process);
        this.layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int totaltime = 0;
        for (int i = 0; i < strings.length; i++) {
            // Math.random() is in [0,1), so the sum lies in [2000,2001) and the cast always gives
            // 2000 ms per step.
            int random = (int) (Math.random() + 2000);
            // Copy of the loop index so the anonymous Runnable can capture it.
            int finalI = i;
            activitySignalBinding.scrollView.postDelayed(new Runnable() {
                public void run() {
                    // Scrolls to the bottom of the row container as it was before the new row is
                    // added.
                    activitySignalBinding.scrollView.scrollTo(0, activitySignalBinding.addView.getBottom());
                    addChildView(random, strings[finalI]);
                }
            }, totaltime);
            // Running offset: with four strings, rows are posted at 0, 2000, 4000 and 6000 ms and
            // the done callback at 8000 ms.
            totaltime += random;
        }
        // Fires at the same offset at which the last row's indicator is due to finish.
        handler.postDelayed(new Runnable() {
            public void run() {
                addSignalEnhanceDoneView();
            }
        }, totaltime);
    }

    public void addSignalEnhanceDoneView() {
        activitySignalBinding.signalBusy.setImageResource(R.mipmap.activity_signal_enhance_logo_done);
        activitySignalBinding.scrollView.setVisibility(View.GONE);
        // Stops only the handler reposts; first runs still queued on rlayout are removed in
        // onDestroy.
        handler.removeCallbacks(startAnimationRunnable);
        handler.removeCallbacks(indeterminateAnimationRunnable);
        // Shifts the logo down by its own top so the translationY animator below, given only an
        // end value, slides it from there back to 9 px.
        activitySignalBinding.signalBusy.setTranslationY(activitySignalBinding.signalBusy.getTop());

        ObjectAnimator signalEnhanceLogoY = ObjectAnimator.ofFloat(activitySignalBinding.signalBusy, "translationY", 9);
        // Both scales grow from 0 to 1.2 while the logo slides, all over the 1000 ms set below.
        ObjectAnimator signalEnhanceX = ObjectAnimator.ofFloat(activitySignalBinding.signalBusy, "scaleX", 0, 1.2f);
        ObjectAnimator signalEnhanceY = ObjectAnimator.ofFloat(activitySignalBinding.signalBusy, "scaleY", 0, 1.2f);

        Collection<Animator> animatorList = new ArrayList<>();
        animatorList.add(signalEnhanceLogoY);
        animatorList.add(signalEnhanceX);
        animatorList.add(signalEnhanceY);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                activitySignalBinding.signalEnhanceInfoLayout.setVisibility(View.VISIBLE);
                // Reads the live Wi-Fi strength and appends a percent sign; this is the value
                // BackScreen returns.
                speed = new WifiStateManager(SignalActivity.this).getWifiStrength(getApplicationContext()) + "%";
                activitySignalBinding.signalEnhancePercentage.setText(speed);
                activitySignalBinding.signalEnhancePercentage.setEnabled(true);
                // From here on, back navigation may show the interstitial.
                adback = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.setDuration(1000).start();

    }

    /**
     * Adds one row whose frame animation plays for random ms before it is replaced by the done
     * image.
     */
    public void addChildView(final int random, final String s) {
        final RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.indicator_view, null);
        ((TextView) relativeLayout.findViewById(R.id.indicator_text)).setText(s);
        final ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.indicator_image);
        // The indicator image's background must be an AnimationDrawable, or this cast throws.
        final AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        activitySignalBinding.addView.addView(relativeLayout);
        animationDrawable.start();
        activitySignalBinding.addView.postDelayed(new Runnable() {
            public void run() {
                ((ImageView) relativeLayout.findViewById(R.id.indicator_image)).setBackground(null);
                ((ImageView) relativeLayout.findViewById(R.id.indicator_image)).setImageResource(R.mipmap.indicator_done);
                // Stops the drawable after it has already been detached from the view.
                animationDrawable.stop();
            }
        }, random);
    }

    private void circleAnimationStart() {
        CircleView circleView = new CircleView(getApplicationContext());
        // Centers the ring on signalBusy using its laid-out left/right and top/bottom midpoints in
        // parent coordinates.
        circleView.setCenter((activitySignalBinding.signalBusy.getLeft() + activitySignalBinding.signalBusy.getRight()) / 2, (activitySignalBinding.signalBusy.getTop() + activitySignalBinding.signalBusy.getBottom()) / 2);
        activitySignalBinding.rlayout.addView(circleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        float f = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and scaled by screen density, so at density 2.0 the first two
        // become 30 and 148 px.
        circleView.animate((int) (15.0f * f), (int) (74.0f * f), (int) (f * 3.0f), (int) (f * 6.0f), 204, 0, 1000);
    }

    private void circleAnimationEnd() {
        CircleView circleView = new CircleView(getApplicationContext());
        circleView.setCenter((activitySignalBinding.signalBusy.getLeft() + activitySignalBinding.signalBusy.getRight()) / 2, (activitySignalBinding.signalBusy.getTop() + activitySignalBinding.signalBusy.getBottom()) / 2);
        activitySignalBinding.rlayout.addView(circleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        float f = getResources().getDisplayMetrics().density;
        circleView.animate((int) (f * 74.0f), (int) (180.0f * f), (int) (f * 2.0f), (int) (f * 2.0f), 77, 0, 2000);
    }

    class StartAnimationRunnable implements Runnable {
        public void run() {
            circleAnimationStart();
            // Reschedules itself every 500 ms, so rings are added until the callback is removed.
            handler.postDelayed(this, 500);
        }
    }

    class IndeterminateAnimationRunnable implements Runnable {
        public void run() {
            circleAnimationEnd();
            // Same loop as above but with a 1000 ms period and the wider ring.
            handler.postDelayed(this, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ring loops so they do not add views to a destroyed activity, including a first
        // run still waiting on rlayout.
        handler.removeCallbacks(startAnimationRunnable);
        handler.removeCallbacks(indeterminateAnimationRunnable);
        // Removes first runs that are still queued on rlayout, which the handler removals above do
        // not reach.
        activitySignalBinding.rlayout.removeCallbacks(startAnimationRunnable);
        activitySignalBinding.rlayout.removeCallbacks(indeterminateAnimationRunnable);
    }

    @Override
    public void onBackPressed() {
        // Before the sequence finishes, back leaves directly; afterwards it goes through the ad.
        if (adback) {
            BackPressedAd();
        } else {
            BackScreen();
        }
    }

    private void BackScreen() {
        // Returns the launching intent itself with the percentage added.
        Intent intent = getIntent();
        intent.putExtra("SignalPercentage", speed);
        setResult(102, intent);
        finish();
    }

    /**
     * Falls back to BackScreen when no ad exists or none has loaded; when the ad is shown, the
     * screen closes only after it is dismissed.
     */
    private void BackPressedAd() {
        if (interstitialAd == null) {
            Log.d("interstitialAd", "null");
            BackScreen();
        } else {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
                Log.d("interstitialAd", "show");
            } else {
                Log.d("interstitialAd", "Backscreen");
                BackScreen();
            }
        }
    }

    public void LoadAd(Context context) {
        interstitialAd = new InterstitialAd(context, Ad_Global.Fb_AD_Full);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d("interstitialAd", "displayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.d("interstitialAd", "dismiss");
                // Dismissing the ad is what finally closes the screen after a shown ad.
                BackScreen();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors are only logged; back navigation still checks isAdLoaded before showing
                // anything.
                Log.d("interstitialAd", "onError:" + adError.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("interstitialAd", "adLoaded");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

}
