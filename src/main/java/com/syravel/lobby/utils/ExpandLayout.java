/*
 * Animates its own height. expand measures the content at the current width with unbounded height
 * and animates from the current height up to that. collapse animates down to zero and then hides
 * the view. Both go through animateHeight, which first cancels a running animation, so a toggle
 * mid-way starts from the height already reached. isExpand flips when the call starts, not when
 * the animation ends.
 */
package com.syravel.lobby.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Vertical layout that folds its content away and back. It starts expanded; toggleExpand slides
 * its height between the content's full height and 0.
 */
public class ExpandLayout extends LinearLayout {
    private static final long DURATION = 300;

    private boolean isExpand = true;
    private ValueAnimator animator;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void toggleExpand() {
        if (isExpand) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        isExpand = true;
        setVisibility(View.VISIBLE);
        // A view that is gone or not yet laid out has width 0, so the parent's width stands in for
        // measuring.
        int width = getWidth() > 0 ? getWidth() : ((View) getParent()).getWidth();
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Ending at WRAP_CONTENT lets the content resize later instead of staying pinned at the
        // measured pixel height.
        animateHeight(getHeight(), getMeasuredHeight(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void collapse() {
        isExpand = false;
        animateHeight(getHeight(), 0, 0);
    }

    private void animateHeight(int from, int to, final int end) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = getLayoutParams();
                // While running, the height follows the animated value; on the last frame it is
                // set to end instead.
                params.height = animation.getAnimatedFraction() < 1f ? (int) animation.getAnimatedValue() : end;
                setLayoutParams(params);
                if (end == 0 && animation.getAnimatedFraction() >= 1f) {
                    setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }
}
