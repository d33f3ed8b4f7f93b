package com.privovio.godofwealth.model.dynamiclink;

import com.google.gson.n_2;

import links.DynamicLinksClient;

/**
 * Holds the dynamic links client and the gson value together; neither argument is checked for
 * null.
 */
public final class DynamicLinkConfig {
    public final DynamicLinksClient firebaseDynamicLinks;
    public final n_2 gson;

    public DynamicLinkConfig(DynamicLinksClient dynamicLinks, n_2 gsonValue) {
        this.firebaseDynamicLinks = dynamicLinks;
        this.gson = gsonValue;
    }
}
