/*
 * Adds device id, device name, app version and language headers to every outgoing OkHttp request.
 * The first three are fixed at construction, and the language is resolved once on first use.
 */
package com.ixrerex.app.api.interceptors;

import android.content.Context;

import com.ixrerex.app.storage.SessionStore;
import com.ixrerex.app.utils.DeviceInfo;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DeviceHeaderInterceptor implements Interceptor {
	private final String deviceId;
	private final String deviceName;
	private final String appVersion;
	private static final String DEVICE_ID_HEADER = "Device-Id";
	private static final String DEVICE_NAME_HEADER = "Device-Name";
	private static final String APP_VERSION_HEADER = "App-Version";
	private static final String LANGUAGE_HEADER = "lang";
	private final SessionStore settings;
	private String language;

	public DeviceHeaderInterceptor(Context context, SessionStore appSettings) {
		// The session store supplies the id, given DeviceInfo's id for this context as its
		// argument.
		deviceId = appSettings.getDeviceId(DeviceInfo.getDeviceId(context));
		deviceName = DeviceInfo.getDeviceName();
		settings = appSettings;
		// Example: version code 42 gives App-Version android-42.
		appVersion = "android-" + DeviceInfo.getVersionCode(context);
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		// Cached after the first request, so a later locale change is not picked up by this
		// instance; a null locale falls back to uk.
		if (language == null) {
			Locale locale = settings.getLocale();
			if (locale != null) {
				language = locale.getLanguage();
			}  else {
				language = "uk";
			}
		}

		if (request != null) {
			return chain.proceed(request.newBuilder()
					.addHeader(DEVICE_ID_HEADER, deviceId)
					.addHeader(DEVICE_NAME_HEADER, deviceName)
					.addHeader(APP_VERSION_HEADER, appVersion)
					.addHeader(LANGUAGE_HEADER, language)
					.build());
		}
		return null;
	}
}
