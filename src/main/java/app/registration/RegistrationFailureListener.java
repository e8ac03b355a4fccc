/*
 * Failure callback for RegistrationManager.registerUser: it dismisses the owner's progress dialog,
 * passes "Registration Failed" to O.a with the owner's context, and logs the exception at warning
 * level.
 */
package app.registration;

import android.util.Log;

import b.s.O;

import c.e.b.a.l.d_2;

public class RegistrationFailureListener implements d_2
{

    public final RegistrationManager owner;

    public RegistrationFailureListener(RegistrationManager owner)
    {
        this.owner = owner;
    }

    @Override
    public void a(Exception e) {
        owner.progressDialog.dismiss();
        O.a(owner.context, "Registration Failed");

        Log.w("Constraints", "Error creating file", e);
    }
}
