package eventparams

import app.parameter.KeyValue

/**
 * One parameter of an analytics event, read as its key and value.
 */
interface EventParam : KeyValue
