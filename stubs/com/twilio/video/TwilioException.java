// Stand-in for Twilio Video's TwilioException: a failure code with its explanation.
package com.twilio.video;

public class TwilioException extends Exception {
    private final int code;
    private final String explanation;

    TwilioException(int code, String message, String explanation) {
        super(message);
        this.code = code;
        this.explanation = explanation;
    }

    public int getCode() {
        return code;
    }

    public String getExplanation() {
        return explanation;
    }
}
