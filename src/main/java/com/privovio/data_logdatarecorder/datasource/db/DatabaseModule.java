/*
 * A final class with no members; it holds no state and no behaviour.
 */
package com.privovio.data_logdatarecorder.datasource.db;

public final class DatabaseModule {
}
