/*
 * Builds the device identity strings the app reports: a hashed device id and a readable name, plus
 * OS, platform and app version lookups. getDeviceId joins three parts in order: the push id or
 * token, then the Android ID with the Wi-Fi MAC, then a UUID built from build fields and the
 * serial. It hashes the result with SHA-1 into uppercase hex. Both the id and the name are kept in
 * static fields after the first call, so later calls reuse that value.
 */
package com.ixrerex.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixrerex.app.core.FirebaseTokenHolder;
import com.ixrerex.app.core.PushHelper;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class DeviceInfo {

	/** Cached device id, computed on first request. */
	private static String mDeviceId;

	private static String mDeviceInfo;


	public static String getDeviceId(Context context) {
		// A null result from sha1Hex leaves the field null, so the next call builds the id again.
		if (mDeviceId == null) {
			mDeviceId = buildDeviceId(context);
		}
		return mDeviceId;
	}

	public static String getDeviceName() {
		if (mDeviceInfo == null) {
			mDeviceInfo = getBrandAndModel() + " - " + getOsLabel();
		}
		return mDeviceInfo;

	}

	private static String buildDeviceId(Context context) {
		StringBuilder devIdSb = new StringBuilder();

		devIdSb.append(resolveInstallSource(context));
		devIdSb.append(collectAndroidIdAndMac(context));
		devIdSb.append(buildSerialUuid());

		// Changing the order of the appends above changes every id this produces.
		return sha1Hex(devIdSb.toString());
	}

	/**
	 * @see #buildDeviceId(Context)
	 */
	@SuppressLint("HardwareIds")
	private static String collectAndroidIdAndMac(Context context) {
		StringBuilder sb = new StringBuilder();

		String aid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// A null Android ID is appended as the text "null".
		sb.append(aid);

		WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		if (wm != null) {
			sb.append(wm.getConnectionInfo().getMacAddress());
		}

		return sb.toString();
	}

	@SuppressLint("HardwareIds")
	private static String buildSerialUuid() {
		String m_szDevIDShort = "35";
		String serial = null;
		try {
			// Each field adds the last digit of its length, e.g. a BRAND of length 7 adds "7",
			// giving "35" followed by seven digits.
			m_szDevIDShort = "35" +
					Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
					Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
					Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 +
					Build.PRODUCT.length() % 10;

			serial = android.os.Build.class.getField("SERIAL").get(null).toString();

			// The two int hash codes become the high and low bits of the UUID.
			return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
		} catch (Exception e) {
			// Used when the reflective read fails; "NO_SERIAL" stands in for a null serial.
			serial = Build.SERIAL;
			if (serial == null) serial = "NO_SERIAL";
			return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
		}
	}

	// Push id or token, depending on which mobile services are available
	private static String resolveInstallSource(Context context) {
		// HMS is checked first, so a device offering both services contributes its HMS id.
		if (PushHelper.isHmsAvailable(context)) {
			return PushHelper.getHmsId(context);
		}
		if (PushHelper.isGmsAvailable(context)) {
			String fcmTok = FirebaseTokenHolder.fetchPushToken();
			return fcmTok;
		}
		return "";
	}

	public static String getOsVersion() {

		return Build.VERSION.RELEASE;
	}

	public static String getPlatformName() {
		return "Android";
	}

	public static String getBrandAndModel() {
		return Build.BRAND + " " + Build.MODEL;
	}

	public static String getOsLabel() {
		return getPlatformName() + " " + Build.VERSION.RELEASE;
	}

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
			// -1 marks an unknown version.
			return -1;
		}
	}

	private static String sha1Hex(String value) {
		try {
			MessageDigest crypt = MessageDigest.getInstance("SHA-1");
			crypt.reset();
			crypt.update(value.getBytes("UTF-8"));
			byte[] digest = crypt.digest();
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Each byte becomes two hex digits, so the 20-byte digest yields 40 characters.
				sb.append(String.format("%02X", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
}
