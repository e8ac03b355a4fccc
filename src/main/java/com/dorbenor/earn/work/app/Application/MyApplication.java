/*
 * Application subclass that, once created, publishes itself in two static instance fields and
 * keeps the application context in a static field for code that has no Context of its own.
 */
package com.dorbenor.earn.work.app.Application;

import android.content.Context;

import app.registration.RegistrationApp;

public class MyApplication extends RegistrationApp {

    public static MyApplication instance;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both instance fields name this same object, and both are assigned only after
        // super.onCreate() has returned.
        instance = this;
        RegistrationApp.instance = this;
        appContext = getApplicationContext();
    }
}
