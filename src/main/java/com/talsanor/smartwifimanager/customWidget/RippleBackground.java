/*
 * Lays out a stack of half-disc ripple views whose centres sit on the bottom edge of this layout,
 * and animates them outward in staggered, endlessly repeating waves. Ripple count, colour, size,
 * duration, scale and fill or stroke style come from styled attributes in initAttributes. That
 * method builds one Ripple and three animators (scale X, scale Y, alpha) per wave and bundles them
 * into one AnimatorSet. startRippleAnimation and stopRippleAnimation flip the running and
 * stopPending flags, which StopInterpolator reads on each frame to carry out a pending stop near
 * the end of a cycle. Set events are passed on to an optional listener.
 */
package com.talsanor.smartwifimanager.customWidget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import com.talsanor.smartwifimanager.R;

import java.util.ArrayList;

public class RippleBackground extends RelativeLayout {
    /**
     * True from start until a cancel is issued; guards start and stop against repeated calls.
     */
    private boolean running = false;
    /**
     * Set by a deferred stop; StopInterpolator clears it when it cancels the set.
     */
    private boolean stopPending;
    /**
     * Exponent factor for the ease-out curve in StopInterpolator; 1 selects the quadratic case.
     */
    float scale = 1.0F;
    private AnimatorSet animatorSet;
    private ArrayList<Animator> animators;
    /**
     * Holds only the animated ripples, which startRippleAnimation hides before starting.
     */
    private ArrayList<Ripple> ripples = new ArrayList<>();
    private Animator.AnimatorListener rippleListener;

    public RippleBackground(Context context) {
        super(context);
        // no ripples without attributes, but the set exists so that start and stop work
        this.createAnimators();
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initAttributes(context, attrs);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // In the layout editor nothing is built. The constructor without attributes skips this and
        // makes an empty animatorSet.
        if(!this.isInEditMode()) {
            if(attrs == null) {
                throw new IllegalArgumentException("Attributes should be provided to this view,");
            } else {
                TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground);
                // Each attribute falls back to a resource value or a constant: 3000 ms per wave, 6
                // ripples, scale factor 6, type 0 (filled).
                int rippleColor = a.getColor(R.styleable.RippleBackground_rb_color, this.getResources().getColor(R.color.start_color));
                float rippleStrokeWidth = a.getDimension(R.styleable.RippleBackground_rb_strokeWidth, this.getResources().getDimension(R.dimen.rippleStrokeWidth));
                float rippleRadius = a.getDimension(R.styleable.RippleBackground_rb_radius, this.getResources().getDimension(R.dimen.rippleRadius));
                int rippleDurationTime = a.getInt(R.styleable.RippleBackground_rb_duration, 3000);
                int rippleAmount = a.getInt(R.styleable.RippleBackground_rb_rippleAmount, 6);
                float rippleScale = a.getFloat(R.styleable.RippleBackground_rb_scale, 6.0F);
                int rippleType = a.getInt(R.styleable.RippleBackground_rb_type, 0);
                a.recycle();
                // Stagger between waves: 3000 ms over 6 ripples gives 500 ms. rb_rippleAmount must
                // be non-zero here, since it is the divisor.
                int rippleDelay = rippleDurationTime / rippleAmount;
                // A filled ripple (type 0) adds nothing for the stroke; otherwise the view grows
                // by the stroke width on each side. For rippleRadius 64 px and stroke 2 px: radius
                // 66, diameter 132, bottom margin -66.
                float strokeWidth = rippleType == 0?0.0F:rippleStrokeWidth;
                float radius = rippleRadius + strokeWidth;
                int rippleDiameter = (int)(2.0F * radius);
                // This one LayoutParams object is shared by every ripple, so all have the same
                // size and position.
                LayoutParams rippleParams = new LayoutParams(rippleDiameter, rippleDiameter);
                // The negative bottom margin puts each ripple's centre on the parent's bottom edge.
                rippleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                rippleParams.setMargins(0, 0, 0, -((int)radius));
                rippleParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                this.animators = new ArrayList<>();

                for(int i = 0; i < rippleAmount; ++i) {
                    Ripple ripple = this.createRipple(rippleColor, rippleType, rippleParams);
                    this.ripples.add(ripple);
                    // Scale grows from 1 to rippleScale around the view's default pivot, its
                    // centre, which lies on the parent's bottom edge.
                    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(ripple, "ScaleX", 1.0F, rippleScale);
                    // Each cycle restarts from the start value. Ripple i starts after i * delay,
                    // for example 1000 ms for i=2 with a 500 ms delay.
                    scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    scaleXAnimator.setRepeatMode(ValueAnimator.RESTART);
                    scaleXAnimator.setStartDelay(i * rippleDelay);
                    scaleXAnimator.setDuration(rippleDurationTime);
                    this.animators.add(scaleXAnimator);
                    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(ripple, "ScaleY", 1.0F, rippleScale);
                    scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    scaleYAnimator.setRepeatMode(ValueAnimator.RESTART);
                    scaleYAnimator.setStartDelay(i * rippleDelay);
                    scaleYAnimator.setDuration(rippleDurationTime);
                    this.animators.add(scaleYAnimator);
                    // Alpha fades from 1 to 0 over the same cycle, so each wave vanishes as it
                    // reaches full size.
                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(ripple, "Alpha", 1.0F, 0.0F);
                    alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    alphaAnimator.setRepeatMode(ValueAnimator.RESTART);
                    alphaAnimator.setStartDelay(i * rippleDelay);
                    alphaAnimator.setDuration(rippleDurationTime);
                    this.animators.add(alphaAnimator);
                }
                // One more ripple is added but kept out of ripples and given no animators. It
                // stays as a fixed, unscaled half-disc in the start colour, and because it is
                // added last it is drawn above the animated ones.
                this.createRipple(this.getResources().getColor(R.color.start_color), rippleType, rippleParams);
                this.createAnimators();
            }
        }
    }

    private void createAnimators() {
        this.animatorSet = new AnimatorSet();
        // Deferred stops are carried out by this interpolator; the listener forwards set events to
        // rippleListener.
        this.animatorSet.setInterpolator(new StopInterpolator());
        this.animatorSet.addListener(new ListenerForwarder());
        this.animatorSet.playTogether(this.animators);
    }

    private Ripple createRipple(int rippleColor, int rippleType, LayoutParams rippleParams) {
        Ripple ripple = new Ripple(this.getContext());
        ripple.setup(rippleColor, rippleType);
        this.addView(ripple, rippleParams);
        return ripple;
    }

    /**
     * Does nothing while already running. Animated ripples are hidden first, and each shows again
     * when its alpha animator begins at 1. Starting also drops any stop that was still pending.
     */
    public void startRippleAnimation() {
        if(!this.isRunning()) {
            for(Ripple ripple : this.ripples) {
                ripple.setAlpha(0.0F);
            }

            this.animatorSet.start();
            this.running = true;
            this.stopPending = false;
        }

    }

    /**
     * The listener is read at each event, so it may be set or replaced before or during a run;
     * null turns forwarding off.
     */
    public void setRippleAnimation(Animator.AnimatorListener rippleListener) {
        this.rippleListener = rippleListener;
    }

    /**
     * now=true cancels every animator at once. now=false only marks a stop, which StopInterpolator
     * carries out once a cycle fraction passes 0.99. When not running, neither has any effect.
     */
    public void stopRippleAnimation(boolean now) {
        if(this.isRunning()) {
            if(now) {
                this.running = false;
                this.animatorSet.cancel();
            } else {
                this.stopPending = true;
            }
        }

    }

    public boolean isRunning() {
        return this.running;
    }

    private class Ripple extends View {
        private Paint paint;
        private RectF bounds;

        public Ripple(Context context) {
            super(context);
        }

        /**
         * Type 0 fills the half-disc; any other type strokes only its outline.
         */
        public void setup(int rippleColor, int rippleType) {
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            if(rippleType == 0) {
                this.paint.setStyle(Paint.Style.FILL);
            } else {
                this.paint.setStyle(Paint.Style.STROKE);
            }

            this.paint.setColor(rippleColor);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The bounds are taken once, on first draw; the view's size is fixed by its layout
            // params.
            if(this.bounds == null) {
                this.bounds = new RectF(0.0F, 0.0F, this.getWidth(), this.getHeight());
            }

            // Sweeping 180 degrees from -180 (the left) through the top draws the upper half of
            // the oval, closed through its centre. The lower half, which would fall below the
            // layout's bottom edge, is not drawn.
            canvas.drawArc(this.bounds, -180.0F, 180.0F, true, this.paint);
        }
    }

    /**
     * Passes each AnimatorSet event to rippleListener when one is set.
     */
    private class ListenerForwarder implements Animator.AnimatorListener {
        public void onAnimationStart(Animator animation) {
            if(rippleListener != null) {
                rippleListener.onAnimationStart(animation);
            }

        }

        public void onAnimationEnd(Animator animation) {
            if(rippleListener != null) {
                rippleListener.onAnimationEnd(animation);
            }

        }

        public void onAnimationCancel(Animator animation) {
            if(rippleListener != null) {
                rippleListener.onAnimationCancel(animation);
            }

        }

        public void onAnimationRepeat(Animator animation) {
            if(rippleListener != null) {
                rippleListener.onAnimationRepeat(animation);
            }

        }
    }

    // Eases the ripples and, when a stop is pending, ends the animation near the end of a cycle.
    private class StopInterpolator implements Interpolator {
        public float getInterpolation(float input) {
            // A deferred stop fires on the first frame past 0.99 of a cycle while running. The
            // flags are cleared at once so it fires only once, and the cancel is posted to the
            // view's message queue rather than run inside this interpolation call. Returning 0
            // shows the start values (scale 1, alpha 1) for this frame.
            if(running && stopPending && input > 0.99D) {
                running = false;
                stopPending = false;
                post(new StopRunnable());
                return 0.0F;
            } else {
                // Otherwise this is the ease-out 1-(1-x)^(2*scale), with the scale 1 case written
                // as a square: x=0.5 gives 0.75, and x=0.9 gives 0.99.
                return scale == 1.0F?1.0F - (1.0F - input) * (1.0F - input):(float)(1.0D - Math.pow(1.0F - input, 2.0F * scale));
            }
        }

        private class StopRunnable implements Runnable {
            public void run() {
                // Cancelling ends the whole set, which reports cancel and then end to the
                // forwarded listener.
                animatorSet.cancel();
            }
        }
    }
}
