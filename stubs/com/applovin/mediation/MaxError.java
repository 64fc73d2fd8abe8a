// Stand-in for the ad SDK: it serves no ads. The error it reports for every load.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
