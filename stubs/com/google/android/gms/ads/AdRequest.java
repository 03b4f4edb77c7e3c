/*
 * Stand-in for the ad SDK's AdRequest, which no registry here serves: only what the app calls.
 * It carries nothing; no ad is ever requested.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            // Carries no data, unlike the real request.
            return new AdRequest();
        }
    }
}
