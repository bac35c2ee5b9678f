/*
 * Draws one white stroked circle whose radius, stroke width and alpha are set from code and can be
 * animated together. Callers create it with a Context only, place it with setCenter, then call
 * animate(). animate() builds three ObjectAnimators that drive the setters by property name, each
 * setter invalidates so onDraw repaints, and when the set ends the view detaches itself from its
 * parent. drawArea is recomputed on size change and on setCenter, and always keeps center as its
 * own centre.
 */
package com.talsanor.smartwifimanager.customWidget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

public class CircleView extends View {
    /**
     * Square bounds around center; onDraw uses only its centre point, not its size.
     */
    private Rect drawArea = new Rect();
    private Point center = new Point();
    private Paint paint;
    /**
     * Stroke width in pixels; 0 gives the thinnest line Paint can draw.
     */
    private int circleWidth = 0;
    private int circleRadius = 0;
    /**
     * Paint alpha, from 0 (transparent) to 255 (opaque).
     */
    private int circleAlpha = 0xFF;
    private int duration = 1000;

    public CircleView(Context context) {
        super(context);
        init(null, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        initPaint();
    }

    private void initPaint(){
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAlpha(circleAlpha);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(circleWidth);
        paint.setDither(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        canvas.drawCircle(drawArea.centerX(), drawArea.centerY(), circleRadius, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        drawArea = computeBounds(w, h);
    }

    private Rect computeBounds(int w, int h){
        // The square is 1.2 times the shorter side, centred on center. For w=100, h=200 and center
        // (50,50): size 120, left and top -10, rect (-10,-10,110,110), whose centre is (50,50)
        // again. With an odd size the integer halving still gives back center.
        int size = (int) (Math.min(w, h) * 1.2);

        int top = center.y - (size / 2);
        int left = center.x - (size / 2);
        Rect area = new Rect(left, top, left + size, top + size);

        return area;
    }

    public void setCenter(int x, int y) {
        center = new Point(x, y);
        // Before layout the width and height are 0, which gives an empty rect at center; the
        // circle is still drawn in the right place, and onSizeChanged rebuilds the rect later.
        drawArea = computeBounds(getWidth(), getHeight());
    }

    public void setCircleWidth(int width) {
        circleWidth = width;
        paint.setStrokeWidth(circleWidth);
        invalidate();
    }

    public void setCircleRadius(int radius) {
        circleRadius = radius;
        invalidate();
    }

    public void setCircleAlpha(int alpha){
        circleAlpha = alpha;
        paint.setAlpha(circleAlpha);
        invalidate();
    }

    private int getDrawAreaSize(){
        return drawArea.width();
    }

    /**
     * Runs radius, width and alpha from start to end values in parallel over duration ms at a
     * linear rate. The property names must match setCircleRadius, setCircleWidth and
     * setCircleAlpha, which ObjectAnimator calls by reflection. The view removes itself when the
     * set ends, so it is gone after one run.
     */
    public void animate(int startRadius, int endRadius, int startWidth, int endWidth, int startAlpha, int endAlpha, int duration) {
        LinearInterpolator interpolator = new LinearInterpolator();

        ObjectAnimator radiusAnimator = ObjectAnimator.ofInt(this, "circleRadius", startRadius, endRadius);
        radiusAnimator.setDuration(duration);
        radiusAnimator.setInterpolator(interpolator);

        ObjectAnimator circleWidthAnimator = ObjectAnimator.ofInt(this, "circleWidth", startWidth, endWidth);
        circleWidthAnimator.setDuration(duration);
        circleWidthAnimator.setInterpolator(interpolator);

        ObjectAnimator circleAlphaAnimator = ObjectAnimator.ofInt(this, "circleAlpha", startAlpha, endAlpha);
        circleAlphaAnimator.setDuration(duration);
        circleAlphaAnimator.setInterpolator(interpolator);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(radiusAnimator).with(circleWidthAnimator).with(circleAlphaAnimator);
        animatorSet.addListener(new AnimationEndRemover(this));
        animatorSet.start();
    }

    // Removes the circle from its parent once the animation has finished.
    class AnimationEndRemover implements Animator.AnimatorListener{
        final CircleView owner;

        AnimationEndRemover(CircleView target){
            owner = target;
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // onAnimationEnd also follows a cancel of the set, so the view is detached either way.
            ViewGroup parent = (ViewGroup) owner.getParent();
            parent.removeView(owner);
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }
}
