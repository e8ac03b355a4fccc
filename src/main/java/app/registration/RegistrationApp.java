/*
 * Application subclass whose onCreate calls p.b() once at process start; the static instance field
 * is never assigned here, only by RegistrationManager and BalanceFragment when it is null.
 */
package app.registration;

import android.app.Application;

import c.e.d.f.p;

public class RegistrationApp extends Application {

    public static RegistrationApp instance;

    private static final String TAG = RegistrationApp.class.getSimpleName();

    @Override
    public void onCreate()
    {
        super.onCreate();

        p.b();
    }
}
