/*
 * Login profile stored as JSON by PrefsStore; its userId names the database paths the history and
 * work fragments read.
 */
package app.model;

public class LoginData {

	public String name;
	public String userId;
	public String phone;
	public String email;
	public String address;
	public int balance;
	public int points;
	public int level;
	public boolean verified;
	public String token;

	/**
	 * Only six fields have setters; the others are set directly or by Gson.
	 */
	public void setBalance(int balance) {
		this.balance = balance;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setVerified(boolean verified) {
		this.verified = verified;
	}
	public void setPoints(int point) {
		this.points = point;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setLevel(int level) {
		this.level = level;
	}
}
