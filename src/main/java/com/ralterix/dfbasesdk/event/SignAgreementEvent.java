/*
 * Event object that carries the agreement page's answer as an int.
 */
package com.ralterix.dfbasesdk.event;

/**
 * The face agreement page is done; agree is what the page answered, if it answered.
 */
public class SignAgreementEvent {
    public int agree;

    /**
     * Leaves agree at 0, the int default, for when the page gave no answer.
     */
    public SignAgreementEvent() {
    }

    public SignAgreementEvent(int agree) {
        this.agree = agree;
    }
}
