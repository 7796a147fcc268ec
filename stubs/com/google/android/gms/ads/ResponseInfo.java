// Stand-in for Google Mobile Ads' com.google.android.gms.ads.ResponseInfo (the SDK can't be had here): the id of a stand-in response.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }
}
