/*
 * Slides a view vertically by its own height. Offset 1f puts it one full height below its place,
 * and 0f is its place. animateIn moves from 1 to 0. animateOut moves from 0 to 1 and then hands
 * control to a callback.
 */
package com.tuya.smart.panel.i18n;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides a bottom dialog's content up on show and down on close.
 */
public class DialogAnimator {
    private static final long DURATION = 200;

    public static void animateIn(View view) {
        view.startAnimation(slide(1f, 0f));
    }

    /**
     * endAction runs when the content has slid out.
     */
    public static void animateOut(View view, Runnable endAction) {
        Animation animation = slide(0f, 1f);
        // Keeps the view at the slid-out position after the animation, so it does not flash back
        // into place before endAction removes it.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs once, when the slide finishes.
                endAction.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}
