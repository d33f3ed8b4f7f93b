package com.privovio.godofwealth.model;

public final class ModelInit {
    /**
     * Holds nothing: the library defaults object the release build created here (jb.ModelDefaults,
     * kept by no reference) is a library internal that no served library provides.
     */
    public ModelInit() {
    }
}
