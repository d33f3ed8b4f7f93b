/*
 * Creates the two Koin named qualifiers that keep the email and cellphone registry bindings apart,
 * and exposes each again through a nested holder.
 */
package com.privovio.loginlibrary.di;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.Qualifier;

public abstract class RegistryKeys {
    public static final Qualifier registryCellphoneKey;
    public static final Qualifier registryEmailKey;

    static {
        registryEmailKey = QualifierKt.named("registry_email");
        registryCellphoneKey = QualifierKt.named("registry_cellphone");
    }

    /** The cellphone flow's qualifier. */
    public static final class Cellphone {
        /**
         * Reading the outer field first initializes the outer class, so key is set only after the
         * static block has run.
         */
        public static final Qualifier key = registryCellphoneKey;
    }

    /** The email flow's qualifier. */
    public static final class Email {
        public static final Qualifier key = registryEmailKey;
    }
}
