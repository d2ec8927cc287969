package com.game.guesspicture.util;

/**
 * Part of the in-app billing stand-in (see IabHelper): the outcome of a billing call.
 */
public class IabResult {
    private final int response;

    /**
     * Takes no message, unlike the sample's IabResult.
     */
    public IabResult(int response) {
        this.response = response;
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
