package com.privovio.data_logdatarecorder.datasource.remote;

import app.text.CompanionConfig;

import retrofit2.v0_2;

/**
 * The Retrofit object holder.
 */
public abstract class RetrofitHolder {
    /**
     * A singleton object to access remote api.
     */
    public static volatile v0_2 retrofit;

    /**
     * Created once when the class loads and shared by every reader.
     */
    public static final CompanionConfig version = new CompanionConfig(2, 0);
}
