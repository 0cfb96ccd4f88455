/*
 * Draws one arc whose angles are recomputed on every onDraw from three fractions of a turn. Each
 * setter stores its value and invalidates the view. While start's animator runs, it drives the
 * rotation from 0 to 1 once per turn, and stop() cancels the animator and puts the rotation back
 * to 0.
 */
package com.obmetia.voice.widget.swiperefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

/**
 * Material pull-to-refresh circle: an arc from the start trim to the end trim (fractions of a
 * turn), turned by the progress rotation; start() spins it and steps through the colour scheme
 * once per turn.
 */
public class GoogleCircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    /**
     * The scheme is empty until setColorSchemeResources runs, and the paint keeps its default
     * colour meanwhile.
     */
    private int[] colors = new int[0];
    private int colorIndex = 0;
    private float startTrim = 0f;
    private float endTrim = 0f;
    private float rotation = 0f;
    private ValueAnimator animator;

    public GoogleCircleProgressView(Context context) {
        super(context);
        init();
    }

    public GoogleCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GoogleCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 3 dp in pixels: at density 2 it is 6 px wide.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setColorSchemeResources(int... colorResIds) {
        colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
        }
        // A new scheme always restarts from its first colour, whatever index the previous one had
        // reached.
        colorIndex = 0;
        if (colors.length > 0) {
            paint.setColor(colors[0]);
        }
        invalidate();
    }

    public void setStartEndTrim(float startTrim, float endTrim) {
        this.startTrim = startTrim;
        this.endTrim = endTrim;
        invalidate();
    }

    public void setProgressRotation(float rotation) {
        this.rotation = rotation;
        invalidate();
    }

    public void start() {
        // Stopping first means a second start replaces the running animator instead of leaving two
        // that both rotate the arc and change its colour.
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        // One full turn takes 1332 ms, and the linear interpolator keeps the spin speed even.
        animator.setDuration(1332);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgressRotation((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (colors.length > 0) {
                    // The index wraps modulo the scheme size: with 3 colours it runs 0, 1, 2, 0
                    // across repeats.
                    colorIndex = (colorIndex + 1) % colors.length;
                    paint.setColor(colors[colorIndex]);
                }
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // With the rotation back at 0, the stopped arc is placed by its trims alone.
        rotation = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bounds are inset by the full stroke width so the rounded stroke stays inside the
        // view.
        float inset = paint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        // The arc box is the largest centred square. For a 100×60 view with a 6 px stroke, size is
        // 60, left is 20+6=26, top is 6, and the box runs to 74×54, a 48 px square.
        arcBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        // Canvas measures angles from three o'clock, clockwise, so subtracting 90 puts a start of
        // 0 at twelve. For example, startTrim 0.25 plus rotation 0.5 gives 0.75×360−90 = 180,
        // which is nine o'clock.
        float startAngle = (startTrim + rotation) * 360f - 90f;
        // Trims of 0 and 0.75 sweep 270°. An end trim below the start trim gives a negative sweep,
        // which Canvas draws anticlockwise.
        float sweepAngle = (endTrim - startTrim) * 360f;
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }
}
