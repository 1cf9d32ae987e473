/*
 * Lets HttpLoggingInterceptor print through LogUtils instead of its default output.
 */
package com.zaltabex.lib_net;

import com.blankj.utilcode.util.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Sends OkHttp's log lines to LogUtils.
 */
public class LoggingInterceptor implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        // Debug level, one call per line that OkHttp emits.
        LogUtils.d(message);
    }
}
