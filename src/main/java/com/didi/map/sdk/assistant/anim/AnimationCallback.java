/*
 * Base callback whose start, per-frame value and end hooks do nothing; subclasses override only
 * the events they need.
 */
package com.didi.map.sdk.assistant.anim;

public class AnimationCallback {
    public void onStart() {
    }
    public void onUpdate(int value) {
    }
    public void onEnd() {
    }
}
