/*
 * Static helpers for an Android app, grouped loosely by topic: rebate arithmetic on numeric
 * strings, dp/sp to pixel conversion and screen size, installing, detecting and launching other
 * packages, reading the app's own version and signing certificate, collecting device identifiers,
 * and validating email text. The class holds no state of its own. The only helpers that share
 * logic are getVersionName, getVersionCode and getSignatureMd5, which all go through
 * getOwnPackageInfo; the screen-resolution text is built from the width and height text methods.
 * getDeviceId is the one method with lasting effects, because it persists whatever identifier it
 * settles on through PrefsStore.
 */
package com.zenteno.pengyouwan.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.sina.weibo.sdk.utils.MD5;
import com.zenteno.pengyouwan.XiaoPengApplication;
import com.zenteno.pengyouwan.lib.Cryption;

import org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

	/**
	 * Returns a label built around the truncated rebate, or an empty string when price is empty or
	 * either argument fails to parse. Example: rebatePercent "5", price "99" gives 5*99/10 = 49.5,
	 * shown as 49.
	 */
	public static String formatRebate(String rebatePercent, String price) {
		if(!TextUtils.isEmpty(price)) {
			try {
				float rebate= (Float.parseFloat(rebatePercent)*Float.parseFloat(price))/10;
				int res = (int)rebate;  // truncates toward zero
				return "\u8FD4" + res + "\u73A9\u7968";  //返玩票
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return "";
	}
	
	/**
	 * Same product as formatRebate, but returned as a number and rounded instead of truncated; -1
	 * signals an empty price or a parse failure.
	 */
	public static int calcRebate(String rebatePercent, String price) {
		if(!TextUtils.isEmpty(price)) {
			try {
				float rebate= (Float.parseFloat(rebatePercent)*Float.parseFloat(price))/10;
				// Math.rint rounds halves to the even neighbour. For example, 3*95/10 = 28.5 gives
				// 28, while 49.5 gives 50.
				int res = (int)Math.rint(rebate);  // rounds to the nearest integer
				return res;
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return -1;
	}
	
	/**
	 * 显示软键盘
	 */
	public static void showKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if(imm != null) {
			imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		}
	}
	
	/**
	 * 安装apk
	 */
	public static void installApk(Context context, File apkFile) {
		Intent installIntent = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK is needed because context may not be an Activity, and starting an activity from
		// a non-Activity context requires this flag.
		installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		installIntent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		context.startActivity(installIntent);
	}
	
	/**
	 * 获取应用包名
	 */
	public static String getApkPackageName(Context context, File apkFile) {
		PackageManager pm = context.getPackageManager();
		// Parses the archive file without installing it; returns null when the file cannot be read
		// as a package.
		PackageInfo info = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_ACTIVITIES);
		if (info != null) {
			String packageName = info.applicationInfo.packageName;
			return packageName;
		}
		
		return null;
	}
	
	public static List<PackageInfo> getInstalledPackages(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        return packageInfoList;
    }
	
	/*判断应用是否已安装
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		// A linear scan over every installed package; a null packageName never matches, so the
		// result is false.
		List<PackageInfo> pkgInfos = getInstalledPackages(context);
		if(pkgInfos != null && pkgInfos.size() > 0) {
			for(PackageInfo pkgInfo : pkgInfos) {
				if(pkgInfo.packageName.equals(packageName)) {
					return true;
				}
			}
		}
		return false;
	}
	
	public static int spToPx(Context context, float spValue) {
		final float scale = context.getResources().getDisplayMetrics().scaledDensity;
		// Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
		// 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75, which becomes 8.
		return (int) (spValue * scale + 0.5f);
	}
	
	public static int dpToPx(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
	
	public static int[] getScreenSize(Context context) {
		// Reads metrics through the application context, so the result does not depend on which
		// Activity or Context the caller passes in.
		DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();

		int w_screen = dm.widthPixels;
		int h_screen = dm.heightPixels;
		return new int[]{w_screen, h_screen};
	}
	
	/**
     * @param androidApkName package name of the app to launch
     * @throws PackageManager.NameNotFoundException
     */
	public static void launchApp(Context context, String androidApkName) throws Exception{
        // Throws NameNotFoundException to the caller when the package is not installed; launchApp
        // declares Exception so this propagates.
        PackageInfo packageinfo = context.getPackageManager().getPackageInfo(androidApkName, 0);
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(packageinfo.packageName);

        // Finds the package's launcher activity so the explicit intent below can name its class.
        List<ResolveInfo> resolveinfoList = context.getPackageManager().queryIntentActivities(resolveIntent, 0);

        ResolveInfo resolveinfo = resolveinfoList.iterator().next();
        if (resolveinfo != null) {
            String className = resolveinfo.activityInfo.name;
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            ComponentName mComponentName = new ComponentName(androidApkName, className);
            intent.setComponent(mComponentName);
            context.startActivity(intent);
        }
    }
	
	/**
	 * 获取应用包名
	 */
	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	/**
	 * 获取渠道名
	 */
	public static String getChannelName(Context context) {
		return ChannelUtils.getChannelCode(context);
	}

	/**
	 * 获取应用版本名
	 */
	public static String getVersionName(Context context) {
		PackageInfo pkg = getOwnPackageInfo(context, PackageManager.GET_CONFIGURATIONS);
		// "unkown" is returned verbatim when the lookup fails; callers comparing against this
		// value must use the same spelling.
		return pkg != null ? pkg.versionName : "unkown";
	}
	
	/**
	 * 获取应用版本内部号
	 */
	public static int getVersionCode(Context context) {
		PackageInfo pkg = getOwnPackageInfo(context, PackageManager.GET_CONFIGURATIONS);
		return pkg != null ? pkg.versionCode : -1;
	}
	
	public static String getSignatureMd5(Context context) {
		PackageInfo pkg = getOwnPackageInfo(context, PackageManager.GET_SIGNATURES);
		if(pkg != null) {
			Signature[] sigs = pkg.signatures;
			if(sigs != null && sigs.length > 0) {
				try {
					// Only the first certificate in the array is hashed.
					return Cryption.md5ToString(sigs[0].toByteArray());
				} catch (NoSuchAlgorithmException e) { // fall back to another MD5 implementation
					return MD5.hexdigest(sigs[0].toByteArray());
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Looks up this app's own package with the requested flags, logging the failure and returning
	 * null if the lookup throws.
	 */
	private static PackageInfo getOwnPackageInfo(Context context, int flag) {
		PackageManager pm = context.getPackageManager();
		PackageInfo pkgInfo = null;
		try {
			pkgInfo = pm.getPackageInfo(context.getPackageName(), flag);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		return pkgInfo;
	}
	
	/**
	 *  获得机型信息，在  android.os.Build类中
	 */
	public static String getDeviceModel() {
		return android.os.Build.MODEL;
	}
	
	/**获取sdk版本号
	 */
	public static int getSdkVersion(){
		return android.os.Build.VERSION.SDK_INT;
	}
	
	public static String getTelephonyDeviceId(Context cxt) {
		String deviceId = "";
		try {
			TelephonyManager telMgr = (TelephonyManager) cxt.getSystemService(Context.TELEPHONY_SERVICE);
			deviceId = telMgr.getDeviceId();
		} catch(Throwable e) {
			// Any Throwable, including a SecurityException when phone-state permission is missing,
			// replaces the result with the literal "unknow".
			deviceId = "unknow";
			e.printStackTrace();
		}
		
		return deviceId;
	}
	
	/**
	 * 验证电子邮箱
	 */
	public static boolean isValidEmail(String email) {
		Pattern emailPattern = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$"); 
	    Matcher matcher = emailPattern.matcher(email);
	    return matcher.matches();
	}
	
	/**
	 * 获取设备唯一识别码
	 * Order: stored id, IMEI/MEID, ANDROID_ID, random UUID; new values are stored.
	 */
	public static String getDeviceId(Context context) {
		 // A previously saved id wins, so once any value has been stored the device keeps
		 // returning it.
		 String deviceId = PrefsStore.getInstance(context).getDeviceId();
		 if(StringUtils.isNotEmpty(deviceId)){
			AppLog.error("getDeviceId----->>11" +deviceId);
		 } else {
			// The telephony service is taken from the application object, not from the passed
			// context.
			TelephonyManager telephonyMgr = (TelephonyManager) XiaoPengApplication.getApp(context).getSystemService(Context.TELEPHONY_SERVICE);
			try {
				 //需要权限 android.permission.READ_PHONE_STATE
				 deviceId = telephonyMgr.getDeviceId();   
			} catch(Exception e) {
				// A failure here leaves deviceId as returned from prefs (empty or null), so
				// control falls through to the ANDROID_ID branch.
				e.printStackTrace();
			}
			if(StringUtils.isNotEmpty(deviceId)) {
				AppLog.error("getDeviceId----->>22" +deviceId);
				PrefsStore.getInstance(context).saveDeviceId(deviceId);    //DeviceId: IMEI (for GSM) and MEID or ESN (for CDMA phones)
			} else {
				deviceId = Settings.Secure.getString(XiaoPengApplication.getApp(context).getContentResolver(), Settings.Secure.ANDROID_ID);
				if(StringUtils.isNotEmpty(deviceId)){
					AppLog.error("getDeviceId----->>33" +deviceId);
					PrefsStore.getInstance(context).saveDeviceId(deviceId);
				} else {
						// A random UUID differs on every generation; saving it is what makes it
						// stable across calls.
						deviceId = UUID.randomUUID().toString(); //临时生成一个uuid
						AppLog.error("getDeviceId----->>44" +deviceId);
						PrefsStore.getInstance(context).saveDeviceId(deviceId);
				}
			}
		 }
		 
		 return deviceId;
	 }
	
	public static String getScreenWidthText(Context cxt){		
		return String.valueOf(getScreenWidth(cxt));
	}	
    
	public static int getScreenWidth(Context cxt){
		// Uses the WindowManager default display, unlike getScreenSize, which reads display
		// metrics.
		return (((WindowManager)cxt.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth());	
	}	  
	
	public static String getScreenHeightText(Context cxt){
		return String.valueOf(((WindowManager)cxt.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight());
	}
	
	public static String getScreenResolution(Context cxt){
		
		// Produces text such as "1080*1920", width first.
		return getScreenWidthText(cxt)+"*"+getScreenHeightText(cxt);
	}   
	
	public static String getManufacturer() {
		return android.os.Build.MANUFACTURER;
	}
	
	public static String getSubscriberId(Context cxt) {
		String imsi = "";
		try {
			TelephonyManager telMgr = (TelephonyManager) cxt.getSystemService(Context.TELEPHONY_SERVICE);
			imsi = telMgr.getSubscriberId();
			// A null subscriber id becomes an empty string, while an exception yields the literal
			// "imsi"; callers can tell these two cases apart.
			imsi = imsi == null ? "" : imsi;
		} catch(Exception e) {
			imsi = "imsi";
		}
		
		return imsi;
	}
	
	public static String getMacAddress(Context context) {
		// Twelve zeros is the result whenever the Wi-Fi service or connection info is unavailable,
		// the address is empty, or an exception occurs.
		String macAddress = "000000000000";
		WifiInfo wifiInfo = null;
		try {
			WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			wifiInfo = (null == wifiMgr ? null : wifiMgr.getConnectionInfo());
			if (null != wifiInfo) {
				if(!TextUtils.isEmpty(wifiInfo.getMacAddress())) {
					// Colons are stripped, so "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff".
					macAddress = wifiInfo.getMacAddress().replace(":", "");
				}
			} else {
				macAddress = "000000000000";
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return macAddress;
	}
	
	public static String getBuildId() {
		return Build.ID;
	}
}
