/*
 * Bundles a FirebaseDynamicLinks instance and a Gson instance in final fields set once by the
 * constructor, so both travel as one value.
 */
package com.privovio.godofwealth.model.dynamiclink;

import com.google.gson.Gson;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public final class DynamicLinkConfig {
    public final FirebaseDynamicLinks firebaseDynamicLinks;
    public final Gson gson;

    public DynamicLinkConfig(FirebaseDynamicLinks dynamicLinks, Gson gsonValue) {
        this.firebaseDynamicLinks = dynamicLinks;
        this.gson = gsonValue;
    }
}
