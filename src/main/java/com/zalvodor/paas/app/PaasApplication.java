/*
 * Runs at process start, before any activity. It sets EndPoint.baseUrl from the string resource
 * first, and then creates the shared ApiErrorHelper over the private "paas-app" preferences.
 */
package com.zalvodor.paas.app;

import android.app.Application;
import android.content.Context;

import com.zalvodor.paas.app.prod.R;

import app.api.callback.ApiErrorHelper;
import common.util.EndPoint;

/**
 * Creates the session (ApiErrorHelper.instance) before any screen, with the back end's address
 * from the api_base_url setting.
 */
public class PaasApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        EndPoint.baseUrl = getString(R.string.api_base_url);
        ApiErrorHelper.instance = new ApiErrorHelper(getSharedPreferences("paas-app", Context.MODE_PRIVATE));
    }
}
