/*
 * Maps each PAN verification status to the string code found in KycData, which
 * PanVerificationFragment compares by value.
 */
package com.calvitor.www.calvitor.kyc;

public enum VerificationState {

    NOT_UPLOADED("0"),
    UPLOADED("1"),
    VERIFIED("2"),
    REJECTED("3"),
    MANUAL("4"),
    ON_HOLD("5");

    public final String value;

    private VerificationState(String value) {
        this.value = value;
    }

}
