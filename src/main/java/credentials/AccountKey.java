package credentials;

import app.parameter.KeyValue;

/**
 * The account method an analytics event records as one key/value parameter.
 */
public interface AccountKey extends KeyValue {
}
