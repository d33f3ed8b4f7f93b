/*
 * Combines several deterministic ciphers into one. Encryption always uses the entry in
 * primitives.b and puts its prefix in front of the inner result. Decryption first tries the
 * entries whose prefix matches the first 5 bytes of the ciphertext, then the raw entries with the
 * whole ciphertext. The first entry that decrypts without throwing wins; if none does, a
 * GeneralSecurityException is thrown. Both loggers get MonitoringSupport.NO_OP_LOGGER in either
 * constructor branch.
 */
package crypto.aessiv;

import annotations.Annotations;

import cryptocore.DeterministicCipher;
import cryptocore.PrimitiveEntry;

import cryptointernal.MonitoringClient;
import cryptointernal.MonitoringRegistry;

import formats.CryptoFormat;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import monitor.MonitoringSupport;

import monitoring.MonitoringLogger;

import utils.CoroutineUtils;

/** Encrypts with the primary entry of a primitive set and decrypts with any matching entry. */
public final class PrimitiveSetCipher implements DeterministicCipher {
    public final com.android.billingclient.api.h_2 primitives;
    public final MonitoringLogger encryptionLogger;
    public final MonitoringLogger decryptionLogger;

    public PrimitiveSetCipher(com.android.billingclient.api.h_2 primitives) {
        this.primitives = primitives;
        // When primitives.f holds annotations, the registered MonitoringClient is fetched, falling
        // back to MonitoringRegistry.DEFAULT_CLIENT when none is set, and keysetInfo is computed.
        boolean hasAnnotations = !((Annotations) primitives.f).entries.isEmpty();
        MonitoringLogger noOpLogger = MonitoringSupport.NO_OP_LOGGER;
        if (hasAnnotations) {
            MonitoringClient registered = (MonitoringClient) MonitoringRegistry.GLOBAL.client.get();
            MonitoringClient client = registered == null ? MonitoringRegistry.DEFAULT_CLIENT : registered;
            MonitoringSupport.keysetInfo(primitives);
            client.getClass();
            encryptionLogger = noOpLogger;
            this.decryptionLogger = noOpLogger;
        } else {
            encryptionLogger = noOpLogger;
            this.decryptionLogger = noOpLogger;
        }
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        MonitoringLogger logger = encryptionLogger;
        com.android.billingclient.api.h_2 primitives = this.primitives;
        try {
            byte[][] parts = new byte[2][];
            byte[] prefix = ((PrimitiveEntry) primitives.b).prefix;
            // The prefix is copied when present; a null prefix is passed on as null.
            parts[0] = prefix == null ? null : Arrays.copyOf(prefix, prefix.length);
            parts[1] = ((DeterministicCipher) ((PrimitiveEntry) primitives.b).primitive).encrypt(plaintext, associatedData);
            byte[] ciphertext = CoroutineUtils.concat(parts);
            int keyId = ((PrimitiveEntry) primitives.b).keyId;
            int length = plaintext.length;
            logger.getClass();
            return ciphertext;
        } catch (GeneralSecurityException e) {
            logger.getClass();
            throw e;
        }
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int length = ciphertext.length;
        com.android.billingclient.api.h_2 primitives = this.primitives;
        MonitoringLogger logger = this.decryptionLogger;
        // The first 5 bytes are looked up as a key prefix.
        if (length > 5) {
            // For a 37-byte ciphertext, bytes 0 to 4 become the lookup key and the remaining 32
            // bytes go to each matching cipher.
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            // Entries are tried in the order the list from primitives.d gives them, and a throw
            // from one moves on to the next.
            for (PrimitiveEntry entry : (List<PrimitiveEntry>) primitives.d(prefix)) {
                try {
                    byte[] plaintext = ((DeterministicCipher) entry.primitive).decrypt(payload, associatedData);
                    int payloadLength = payload.length;
                    logger.getClass();
                    return plaintext;
                } catch (GeneralSecurityException e) {
                    // Try the next entry with this prefix.
                }
            }
        }
        // Raw entries get the full ciphertext, so a prefixed ciphertext whose matching entries all
        // failed still gets one more attempt here.
        for (PrimitiveEntry entry : (List<PrimitiveEntry>) primitives.d(CryptoFormat.RAW_PREFIX)) {
            try {
                byte[] plaintext = ((DeterministicCipher) entry.primitive).decrypt(ciphertext, associatedData);
                logger.getClass();
                return plaintext;
            } catch (GeneralSecurityException e) {
                // Try the next raw entry.
            }
        }
        logger.getClass();
        // Reached only when no entry in either loop returned; the individual exceptions are not
        // attached.
        throw new GeneralSecurityException("decryption failed");
    }
}
