package credentials;

import app.parameter.KeyValue;

/**
 * A member identifier logged as one event parameter: kind 1 is the member id, otherwise the
 * member guid.
 */
public class ContactInfo implements KeyValue {
    public final String value;
    public final int kind;

    public ContactInfo(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String getKey() {
        return kind == 1 ? "MemberId" : "MemberGuid";
    }

    @Override
    public String getValue() {
        return value;
    }
}
