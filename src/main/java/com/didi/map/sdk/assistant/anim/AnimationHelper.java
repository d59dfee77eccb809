/*
 * Runs a 300 ms integer ValueAnimator between two values and routes its start, each frame's value
 * and its end to one AnimationCallback.
 */
package com.didi.map.sdk.assistant.anim;

import android.animation.ValueAnimator;

public class AnimationHelper {

    private static final int DURATION_MS = 300;

    // 封装一层ValueAnimator，简化animation的使用。
    public static void animate(final int from, final int to, AnimationCallback callback) {
        // The same callback is given to both listeners; if it is null, both listeners skip every
        // call and the animation runs with no effect.
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(new CallbackUpdateListener(callback));
        animator.addListener(new CallbackAnimatorListener(callback));
        animator.start();
    }
}
