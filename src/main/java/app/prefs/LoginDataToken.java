package app.prefs;

import app.model.LoginData;

/**
 * Its b field supplies the LoginData Type for getLoginData(). The constructor argument is not
 * used.
 */
public class LoginDataToken extends c.e.f.c.a_2<LoginData> {

    public LoginDataToken(PrefsStore prefsStore) {}
}
