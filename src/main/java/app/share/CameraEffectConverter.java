/*
 * Converts the bundle inside CameraEffectArguments into a JSONObject, copying each non-null entry
 * under its own key. The converters map, filled once at class load, picks per value class how an
 * entry is written: strings unchanged, string arrays as JSON arrays, anything else rejected.
 */
package app.share;

import android.os.BaseBundle;

import com.facebook.share.model.CameraEffectArguments;

import java.util.HashMap;
import java.util.Set;

import kotlin.collections.f0_2;
import kotlin.collections.z_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class CameraEffectConverter {

    // Maps each supported bundle value type to its converter tag.
    public static final HashMap converters;

    /**
     * Null arguments return null instead of an empty object.
     */
    public static final JSONObject toJson(CameraEffectArguments arguments) throws JSONException {
        if(arguments == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        BaseBundle bundle = arguments.a;
        Set<String> keySet;
        if(bundle == null) {
            keySet = null;
        } else {
            keySet = bundle.keySet();
        }

        for(String key : keySet == null ? z_2.a : keySet) {
            Object value;
            if(bundle == null) {
                value = null;
            } else {
                value = bundle.get(key);
            }
            if(value != null) {

                // The lookup uses the exact runtime class, so a subclass of a listed type, or a
                // type such as Integer, finds no tag and throws Unsupported type.
                ConverterTag converter = (ConverterTag) converters.get(value.getClass());
                if(converter == null) {
                    throw new IllegalArgumentException(Checks.concat(value.getClass(), "Unsupported type: "));
                }
                // Tag 0 stores the String directly; tag 1 copies a String[] element by element, so
                // {"a","b"} becomes ["a","b"]; tag 2, JSONArray, falls to default and throws.
                switch(((TypeTag) converter).type) {
                    case 0:
                        json.put(key, value);
                        break;
                    case 1:
                        JSONArray jsonArray = new JSONArray();
                        String[] array = (String[]) value;
                        int length = array.length;
                        for(int i = 0; i < length; ++i) {
                            String element = array[i];
                            jsonArray.put(element);
                        }
                        json.put(key, jsonArray);
                        break;
                    default:
                        throw new IllegalArgumentException("JSONArray's are not supported in bundles.");
                }
            }
        }
        return json;
    }

    static {
        // Each pair maps an exact class to the TypeTag number that toJson switches on.
        converters = f0_2.L(new Pair[]{
                new Pair(String.class, new TypeTag(0)),
                new Pair(String[].class, new TypeTag(1)),
                new Pair(JSONArray.class, new TypeTag(2))});
    }
}
