package com.privovio.godofwealth.model.dynamiclink;

import com.google.gson.Gson;

import links.DynamicLinksClient;

/**
 * Holds the dynamic links client and the gson value together; neither argument is checked for
 * null.
 */
public final class DynamicLinkConfig {
    public final DynamicLinksClient firebaseDynamicLinks;
    public final Gson gson;

    public DynamicLinkConfig(DynamicLinksClient dynamicLinks, Gson gsonValue) {
        this.firebaseDynamicLinks = dynamicLinks;
        this.gson = gsonValue;
    }
}
