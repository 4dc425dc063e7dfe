/*
 * Holds the signed-in user and their game accounts in memory and exposes static accessors over
 * them. Every field is static, so getInstance() only routes the access and all callers share one
 * state. Only getStoredUserId reads persisted data, through PrefsStore. String getters return ""
 * when no user is set, except getQq, which returns null, and the setters do nothing until setUser
 * has supplied a user. parseUserId turns a push payload's metadata into a user id string.
 */
package account;

import android.content.Context;
import android.text.TextUtils;

import com.zenteno.pengyouwan.data.model.gamedetail.GameAccount;
import com.zenteno.pengyouwan.data.model.personalcenter.User;
import com.zenteno.pengyouwan.thirdparty.push.PushData;
import com.zenteno.pengyouwan.util.PrefsStore;

import java.util.ArrayList;
import java.util.Map;

public class UserSession {
	/**
	 * Set by setGameAccounts and returned by getGameAccounts as the same list reference, so every
	 * caller works on one shared list.
	 */
	private static ArrayList<GameAccount> gameAccounts = null;
	public static User currentUser = null;
	private static final String USER_ID_KEY = "userId";

	private UserSession() {

	}

	public static final UserSession getInstance() {
		return SingletonHolder.INSTANCE;
	}

	public static User getUser() {
		if (getInstance().currentUser == null) {
			return null;
		} else {
			return getInstance().currentUser;
		}
	}
	
	public static void setUser(User user) {
		getInstance().currentUser = user;
	}

	/**
	 * Returns an empty string rather than null when no user is set; getName2 and getUserId do the
	 * same.
	 */
	public static String getToken() {
		if (getInstance().currentUser == null) {
			return "";
		} else {
			return getInstance().currentUser.getToken();
		}
	}

	public static String getName2() {
		if (getInstance().currentUser == null) {
			return "";
		} else {
			return getInstance().currentUser.getName();
		}
	}

	public static String getUserName() {
		// Gives the same result as getName2, but reads the user through getUser instead of the
		// field.
		return getUser() == null ? "" : getUser().getName();
	}

	public static String getUserId() {
		if (getInstance().currentUser == null) {
			return "";
		} else {
			return getInstance().currentUser.getUser_id();
		}
	}

	public static void setGameAccounts(ArrayList<GameAccount> gameAccounts) {
		getInstance().gameAccounts = gameAccounts;
	}

	public static ArrayList<GameAccount> getGameAccounts() {
		return getInstance().gameAccounts;
	}

	public static String getQq() {
		if (getInstance().currentUser == null) {
			return null;
		} else {
			return getInstance().currentUser.getQq();
		}
	}

	/**
	 * TextUtils.isEmpty treats null and "" alike, so neither clears the stored QQ value;
	 * setNickname follows the same rule.
	 */
	public static void setQq(String qq) {
		if (getInstance().currentUser != null
				&& !TextUtils.isEmpty(qq)) {
			getInstance().currentUser.setQq(qq);
		}
	}

	public static void setNickname(String name) {
		if (getInstance().currentUser != null
				&& !TextUtils.isEmpty(name)) {
			getInstance().currentUser.setNickname(name);
		}
	}

	// Always marks the user as signed; the flag passed in is not used.
	public static void markSigned(boolean isSigned) {
		if (getInstance().currentUser != null) {
			getInstance().currentUser.setIs_sign(true);
		}
	}

	public static void setSignDay(int day) {
		// Days below 1, such as 0 or -1, are ignored and the stored sign day is kept.
		if (getInstance().currentUser != null && day >= 1) {
			getInstance().currentUser.setSign_day(day);
		}
	}

	public static void setIntegral(int integral) {
		if (getInstance().currentUser != null) {
			getInstance().currentUser.setIntegral(integral);
		}
	}

	public static void setIntegralRanking(int rank) {
		if (getInstance().currentUser != null) {
			getInstance().currentUser.setIntegral_ranking(rank);
		}
	}

	public static void setPlayTicket(long ticket) {
		if (getInstance().currentUser != null) {
			getInstance().currentUser.setPlay_ticket(ticket);
		}
	}

	/**
	 * Reads persisted preferences, not currentUser, so it can return a value while getUserId still
	 * returns "" because setUser has not run.
	 */
	public static String getStoredUserId(Context context) {
		return PrefsStore.getInstance(context).getUserId();
	}

	public static int getPlayTicket() {
		if (getInstance().currentUser == null) {
			return 0;
		} else {
			// The stored long is narrowed to int by the cast.
			return (int) getInstance().currentUser.getPlay_ticket();
		}
	}

	/**
	 * The class loader creates INSTANCE once, on the first call to getInstance.
	 */
	private static class SingletonHolder {
		private static final UserSession INSTANCE = new UserSession();
	}

	/**
	 * Takes the "userId" meta entry, parses its string form as a double and truncates it to long,
	 * so "12345.0" becomes "12345". A null meta map or a missing key yields "". So does a null or
	 * unparsable value, after the caught error's stack trace is printed.
	 */
	public static String parseUserId(PushData params) {
		Map meta = params.getData().getMeta();
		if (meta != null && meta.containsKey(USER_ID_KEY)) {
			try {
				return String.valueOf((long)Double.parseDouble(meta.get(USER_ID_KEY).toString()));
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return "";
	}

}
