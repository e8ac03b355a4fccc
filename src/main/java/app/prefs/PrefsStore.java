/*
 * Reads the login profile, kept as JSON under PREF_LOGIN_DATA in the default SharedPreferences,
 * back into a LoginData using Gson and LoginDataToken's type. A NullPointerException during setup
 * or lookup relaunches the launcher activity in a new task.
 */
package app.prefs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.model.LoginData;

import com.dorbenor.earn.work.app.Application.MyApplication;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class PrefsStore {

	private Context context;

	public SharedPreferences preferences;

	public SharedPreferences.Editor editor;

	public PrefsStore(Context context) {
		// A null context makes getDefaultSharedPreferences throw. The catch relaunches the app and
		// leaves preferences and editor null.
		try {
			this.context = context;
			preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(this.context);
			editor = preferences.edit();
		} catch (NullPointerException e) {
			// Relaunch the app from its launcher activity
			Intent intent = MyApplication.instance.getPackageManager()
				.getLaunchIntentForPackage(MyApplication.instance.getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// NEW_TASK is needed because the launch comes from the application context, not an
			// activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			MyApplication.instance.startActivity(intent);
		}
	}

	public LoginData getLoginData() {
		String json;
		Gson gson;
		Type type;
		try {
			// If the constructor failed, preferences is null here, so this throws and the method
			// relaunches the app and returns null.
			json = preferences.getString(loginDataKey, null);
			gson = new Gson();
			type = new LoginDataToken(this).getType();
		} catch (NullPointerException e) {
			Intent intent = MyApplication.instance.getPackageManager()
				.getLaunchIntentForPackage(MyApplication.instance.getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			MyApplication.instance.startActivity(intent);
			return null;
		}
		// Gson returns null for a null string, so a missing key yields null, as does any parse
		// exception.
		try {
			return gson.fromJson(json, type);
		} catch (Exception e) {
			return null;
		}
	}

	public static final String loginDataKey = "PREF_LOGIN_DATA";
}
