/*
 * Builds one shared OkHttpClient when the class first loads, accepts modern TLS or cleartext
 * connections, and exposes the client through a static final field.
 */
package com.privovio.data_logdatarecorder.datasource.remote;

import java.util.concurrent.TimeUnit;

import java.util.Arrays;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

/**
 * Holds the shared network client.
 */
public abstract class HttpClientHolder {
    /**
     * A singleton network client.
     */
    public static final OkHttpClient httpClient;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(30L, unit);
        // The call timeout limits the whole call to 30 seconds, on top of the separate 30-second
        // connect, read and write limits.
        builder.callTimeout(30L, unit);
        builder.readTimeout(30L, unit);
        builder.writeTimeout(30L, unit);
        httpClient = builder.build();
    }
}
