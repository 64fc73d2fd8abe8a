// Stand-in for the ad SDK: it serves no ads, so no MaxAd is ever made.
package com.applovin.mediation;

public interface MaxAd {
}
