/*
 * Registers AES-SIV support with the global registries once, when the class is initialized.
 * register always installs the wrapper. Outside FIPS-only mode it also adds a key manager, the
 * parameter and key serializers and parsers from AesSivRegistryHelpers, and two named parameter
 * sets. A GeneralSecurityException raised during class loading becomes an
 * ExceptionInInitializerError, so the failure surfaces on first use of the class.
 */
package crypto.aessiv;

import almanac.FortuneDao;

import backend.BackendConfig;

import cryptocore.KeyRegistry;

import cryptointernal.ParametersRegistry;
import cryptointernal.SerializationRegistry;

import fips.FipsMode;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

import keymanagers.IndexedKeyManager;

import torrevo.ConfigEntry;

/**
 * Registers the AES-SIV wrapper, key manager, serializers and named parameters.
 */
public abstract class AesSivRegistration {
    static {
        new IndexedKeyManager(9);
        int configNameField = ConfigEntry.CONFIG_NAME_FIELD_NUMBER;
        try {
            register();
        } catch (GeneralSecurityException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    public static void register() throws GeneralSecurityException {
        KeyRegistry.registerWrapper(AesSivPrimitiveFactory.INSTANCE);
        // In FIPS-only mode nothing beyond the wrapper is registered.
        if (!FipsMode.useOnlyFips()) {
            KeyRegistry.registerKeyManager(new IndexedKeyManager(9), true);

            SerializationRegistry registry = SerializationRegistry.GLOBAL;

            // Adds the parameters serializer and parser, then the key serializer and parser, all
            // read from static fields of AesSivRegistryHelpers, whose initializer runs before the
            // first of them is read.
            registry.registerParametersSerializer(AesSivRegistryHelpers.keyManagerRegistry);
            registry.registerParametersParser(AesSivRegistryHelpers.keyTypeRegistry);
            registry.registerKeySerializer(AesSivRegistryHelpers.primitiveConstructor);
            registry.registerKeyParser(AesSivRegistryHelpers.keyManager);

            ParametersRegistry primitiveRegistry = ParametersRegistry.GLOBAL;
            HashMap hashMap = new HashMap();
            hashMap.put("AES256_SIV", AesSivDefaults.PARAMETERS);
            // Builds the RAW variant with a 64-byte key, whereas AES256_SIV uses
            // AesSivDefaults.PARAMETERS.
            FortuneDao builder = new FortuneDao((BackendConfig) null);
            builder.setKeySizeBytes(64);
            builder.variant = Variant.RAW;
            hashMap.put("AES256_SIV_RAW", builder.build());
            // Both names are added in a single call, through an unmodifiable view of the map.
            primitiveRegistry.putAll(Collections.unmodifiableMap(hashMap));
            return;
        }
    }
}
