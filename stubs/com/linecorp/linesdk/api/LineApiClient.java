// Stand-in for the LINE SDK's com.linecorp.linesdk.api.LineApiClient (the SDK can't be had here): logout completes at once.
package com.linecorp.linesdk.api;

public interface LineApiClient {
    void logout();
}
