package com.zenteno.pengyouwan.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Static network helpers: matching a Retrofit Rx HttpException against a status code, checking for
 * an active connection, classifying that connection as wifi, 2G or 3G using the string constants
 * in NetworkTypes, and finding a non-loopback IPv4 address. Each method reads system services or
 * network interfaces again on every call and keeps no state.
 */
public class NetworkUtil {

    /**
     * Only an HttpException whose status equals code gives true; any other throwable, including
     * null, gives false. For example, a 404 response checked against 404 gives true, and checked
     * against 500 gives false.
     */
    public static boolean isHttpError(Throwable throwable, int code) {
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            if (exception.code() == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查网络是否己连接
     *
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        // A null active network means no connection; a network that is still connecting counts as
        // connected.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null && info.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * getNetworkType:(获取网络类型). <br/>
     *
     * @param context
     * @return
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // An exception from getActiveNetworkInfo is swallowed and leaves netInfo null, which is
        // then reported as UNKNOWN.
        NetworkInfo netInfo = null;
        try {
            netInfo = connectivityManager.getActiveNetworkInfo();
        }
        catch (Exception e) {
        }

        if (netInfo == null) {
            return NetworkTypes.UNKNOWN;
        }

        if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkTypes.TYPE_WIFI;
        }

        // Any active network that is not wifi is classified by the telephony radio type.
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = telephonyManager.getNetworkType();
        // The five listed radio types map to 2G. Every other value, including newer and unknown
        // types, falls to the default and is reported as 3G.
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return NetworkTypes.TYPE_2G;

            default:
                return NetworkTypes.TYPE_3G;

        }

    }

    /**
     * getNetworkType never returns APN_CMNET or APN_CMWAP.
     */
    public static class NetworkTypes {
        /**
         * Only UNKNOWN, TYPE_2G, TYPE_3G and TYPE_WIFI are returned by getNetworkType.
         */
        public static final String UNKNOWN = "unknown";
        public static final String TYPE_2G = "2G";
        public static final String TYPE_3G = "3G";
        public static final String TYPE_WIFI = "wifi";

        public static final String APN_CMNET = "cmnet";
        public static final String APN_CMWAP = "cmwap";

    }

    /**
     * Walks every interface and its addresses, skipping IPv6 and 127.0.0.1. The break leaves only
     * the inner loop, so a match on a later interface overwrites ip. The result is the first
     * matching address of the last interface that has one, or null if there is none or a
     * SocketException occurs.
     */
    public static String getLocalIpAddress() {
        String ip = null;
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface netInterface = en.nextElement();
                for (Enumeration<InetAddress> addresses = netInterface.getInetAddresses(); addresses.hasMoreElements(); ) {
                    InetAddress inetAddress = addresses.nextElement();
                    if (!(inetAddress instanceof Inet6Address)
                            && !"127.0.0.1".equals(inetAddress.getHostAddress())) {
                        ip = inetAddress.getHostAddress();
                        break;
                    }
                }
            }
        } catch (SocketException e) {
            Log.e("获取IP失败", "SocketException");
            e.printStackTrace();
        }

        return ip;
    }

}
