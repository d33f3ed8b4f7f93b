package com.privovio.data_logdatarecorder.datasource.remote;

import java.util.concurrent.TimeUnit;

import okhttp3.e0_2;
import okhttp3.f0_2;
import okhttp3.m_2;

/**
 * Holds the shared network client.
 */
public abstract class HttpClientHolder {
    /**
     * A singleton network client.
     */
    public static final f0_2 httpClient;

    static {
        // Built once when the class loads, so every caller shares one client and its settings.
        e0_2 builder = new e0_2();
        builder.b(u4.b.H(new m_2[]{m_2.f, m_2.g}));
        TimeUnit unit = TimeUnit.SECONDS;
        // The four settings below all use 30 seconds; changing one leaves the others as they are.
        builder.a(30L, unit);
        builder.w = qm.b.b(30L, unit);
        builder.c(30L, unit);
        builder.z = qm.b.b(30L, unit);
        httpClient = new f0_2(builder);
    }
}
