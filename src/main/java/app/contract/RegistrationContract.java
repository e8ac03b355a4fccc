/*
 * Declares the two registration steps: checking whether a mobile number is registered, then
 * registering the user's LoginData.
 */
package app.contract;

import app.model.LoginData;

public interface RegistrationContract {

    void checkMobileRegistered(String mobile, LoginData userData);

    void registerUser(LoginData userData);
}
