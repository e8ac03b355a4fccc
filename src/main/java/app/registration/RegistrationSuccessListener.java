/*
 * Success callback for registerUser: it dismisses the progress dialog, starts LoginActivity from
 * the manager's context and then passes "Successfully Registration" to O.a; the result object is
 * ignored.
 */
package app.registration;

import android.content.Intent;

import b.s.O;

import c.e.b.a.l.e_2;

import com.dorbenor.earn.work.app.activity.LoginActivity;

public class RegistrationSuccessListener implements e_2
{

    public final RegistrationManager owner;

    public RegistrationSuccessListener(RegistrationManager owner)
    {
        this.owner = owner;
    }

    @Override
    public void a(Object result) {
        owner.progressDialog.dismiss();

        Intent i = new Intent(owner.context, LoginActivity.class);
        owner.context.startActivity(i);

        O.a(owner.context, "Successfully Registration");
    }
}
