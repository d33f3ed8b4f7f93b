package credentials;

import app.parameter.KeyValue;

/**
 * The source or purpose an analytics event records as one key/value parameter.
 */
public interface Credential extends KeyValue {
}
