package app.prefs;

import app.model.LoginData;

import com.google.gson.reflect.TypeToken;

/**
 * Its getType() supplies the LoginData Type for getLoginData(). The constructor argument is not
 * used.
 */
public class LoginDataToken extends TypeToken<LoginData> {

    public LoginDataToken(PrefsStore prefsStore) {}
}
