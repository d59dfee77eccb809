/*
 * Turns Animator lifecycle events into AnimationCallback calls, forwarding only start and end, and
 * only when a callback was given.
 */
package com.didi.map.sdk.assistant.anim;

import android.animation.Animator;

final class CallbackAnimatorListener implements Animator.AnimatorListener {

    final AnimationCallback callback;

    CallbackAnimatorListener(AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if(callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if(callback != null) {
            callback.onEnd();
        }
    }

    /**
     * Cancel is not forwarded, but Android's Animator calls onAnimationEnd after
     * onAnimationCancel, so a cancelled animation still reaches onEnd.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    /**
     * AnimationHelper sets no repeat count, so its animators never call this.
     */
    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
