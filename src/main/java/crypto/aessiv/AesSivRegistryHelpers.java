/*
 * Builds, once at class load, the serializers and parsers that tie AesSivParameters and
 * AesSivKeyFormat to one type URL, plus two read-only maps between Variant and OutputPrefixType.
 * outputPrefixMap maps each of three Variants to its prefix type. outputPrefixEnumMap maps the
 * other way and also sends LEGACY to CRUNCHY, so four prefix types are accepted when reading while
 * only three are produced. fromOutputPrefixType reads that reverse map and rejects everything
 * else.
 */
package crypto.aessiv;

import adapters.TaskSuccessAdapter;

import bytes.ByteSequence;

import cryptointernal.KeyParser;
import cryptointernal.KeySerializer;
import cryptointernal.ParametersParser;
import cryptointernal.ParametersSerializer;
import cryptointernal.TextBytes;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import torrevo.OutputPrefixType;

public abstract class AesSivRegistryHelpers {

    public static final ParametersSerializer keyManagerRegistry;
    public static final ParametersParser keyTypeRegistry;
    public static final KeySerializer primitiveConstructor;
    public static final KeyParser keyManager;
    public static final Map outputPrefixMap;
    public static final Map outputPrefixEnumMap;

    static {
        // The same type URL bytes are passed to both parsers.
        ByteSequence typeUrl = TextBytes.fromPrintableAscii("type.googleapis.com/google.crypto.tink.AesSivKey");
        keyManagerRegistry = new ParametersSerializer(new TaskSuccessAdapter(28), AesSivParameters.class);
        keyTypeRegistry = new ParametersParser(new TaskSuccessAdapter(29), typeUrl);
        primitiveConstructor = new KeySerializer(AesSivKeyFormat.class);
        keyManager = new KeyParser(new androidx.constraintlayout.core.state.b(1), typeUrl);
        HashMap hashMap = new HashMap();
        Variant variant = Variant.RAW;
        OutputPrefixType rawPrefix = OutputPrefixType.RAW;
        hashMap.put(variant, rawPrefix);
        Variant variant2 = Variant.TINK;
        OutputPrefixType tinkPrefix = OutputPrefixType.TINK;
        hashMap.put(variant2, tinkPrefix);
        Variant variant3 = Variant.CRUNCHY;
        OutputPrefixType crunchyPrefix = OutputPrefixType.CRUNCHY;
        hashMap.put(variant3, crunchyPrefix);
        outputPrefixMap = Collections.unmodifiableMap(hashMap);
        // The reverse map is an EnumMap keyed by OutputPrefixType, while the forward map is a
        // HashMap keyed by Variant.
        EnumMap enumMap = new EnumMap(OutputPrefixType.class);
        enumMap.put(rawPrefix, variant);
        enumMap.put(tinkPrefix, variant2);
        enumMap.put(crunchyPrefix, variant3);
        // LEGACY is read as CRUNCHY.
        enumMap.put(OutputPrefixType.LEGACY, variant3);
        outputPrefixEnumMap = Collections.unmodifiableMap(enumMap);
    }

    public static Variant fromOutputPrefixType(OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        if (outputPrefixEnumMap.containsKey(outputPrefixType)) {
            return (Variant) outputPrefixEnumMap.get(outputPrefixType);
        }
        // Any type outside RAW, TINK, CRUNCHY and LEGACY throws with its number in the message; a
        // null argument ends instead in a NullPointerException from getNumber.
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
    }
}
