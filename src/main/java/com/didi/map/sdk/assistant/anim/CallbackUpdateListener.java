/*
 * Passes each animation frame's current value to AnimationCallback.onUpdate as an int.
 */
package com.didi.map.sdk.assistant.anim;

import android.animation.ValueAnimator;

final class CallbackUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final AnimationCallback callback;

    CallbackUpdateListener(AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if(callback != null) {
            // The cast holds because AnimationHelper builds the animator with ofInt, whose
            // animated value is an Integer; unboxing then gives the int.
            callback.onUpdate((Integer) animation.getAnimatedValue());
        }
    }
}
