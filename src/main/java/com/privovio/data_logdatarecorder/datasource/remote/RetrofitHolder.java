package com.privovio.data_logdatarecorder.datasource.remote;

import app.text.CompanionConfig;

import retrofit2.Retrofit;

/**
 * The Retrofit object holder.
 */
public abstract class RetrofitHolder {
    /**
     * A singleton object to access remote api.
     */
    public static volatile Retrofit retrofit;

    /**
     * Created once when the class loads and shared by every reader.
     */
    public static final CompanionConfig version = new CompanionConfig(2, 0);
}
