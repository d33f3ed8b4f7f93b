package com.privovio.godofwealth.model;

import jb.ModelDefaults;

public final class ModelInit {
    /**
     * Only creates a ModelDefaults instance and keeps no reference to it.
     */
    public ModelInit() {
        new ModelDefaults();
    }
}
