/*
 * Handles the lookup started by RegistrationManager.checkMobileRegistered. The progress dialog is
 * always dismissed first, then registerUser runs only when d() is true and the document's a() is
 * false. An existing document shows the "already registered" message only when its paytm_number
 * equals the entered mobile, and otherwise nothing happens; a task with d() false is just logged.
 */
package app.registration;

import android.util.Log;

import b.s.O;

import c.e.b.a.l.c_2;
import c.e.b.a.l.g;
import c.e.d.f.k;

import app.model.LoginData;

public class RegistrationCheckListener implements c_2<k>
{

    public final RegistrationManager owner;
    public final String mobile;
    public final LoginData userData;

    public RegistrationCheckListener(RegistrationManager owner, String mobile, LoginData userData)
    {
        this.owner = owner;
        this.mobile = mobile;
        this.userData = userData;
    }

    @Override
    public void a(g<k> task) {
        // Dismissing before any branch ensures the dialog closes on every outcome, including the
        // logged failure.
        owner.progressDialog.dismiss();

        if (task.d()) {
            k document = task.b();

            if (document.a()) {
                String mobile = document.b("paytm_number");

                // Calling equals on the entered number rather than the stored one means a missing
                // paytm_number (null) simply fails the match instead of throwing.
                if (this.mobile.equals(mobile)){
                    O.a(owner.context, "Entered Mobile Number Already Registered");
                }
            } else {
                owner.registerUser(this.userData);
            }
        } else {
            Log.d("Constraints", "get failed with ", task.a());
        }
    }
}
