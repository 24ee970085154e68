/*
 * Routes activity results to per-request callbacks kept in static maps. Each start call takes the
 * lowest free request code, stores the callback under it and files the code under the caller's
 * class name. onActivityResult, to which callers forward their results, undoes all three steps
 * before it runs the callback, and the cancel methods drop every pending code of one class.
 */
package com.ixrerex.app.utils;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.ixrerex.app.core.BaseActivity;
import com.ixrerex.app.core.BaseFragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Хелпер для обработки результата активити
 */
public final class ActivityResultHelper {
	private static Set<Integer> usedRequestCodes = new HashSet<>();
	/**
	 * Keyed by class name, so all instances of one class share a set, and a cancel from one
	 * instance drops the requests of all of them.
	 */
	private static Map<String, Set<Integer>> activityRequestCodes = new HashMap<>();
	private static Map<String, Set<Integer>> fragmentRequestCodes = new HashMap<>();
	@SuppressLint("UseSparseArrays")
	private static Map<Integer, ActivityResultCallback> callbacks = new HashMap<>();

	public static void startForResult(BaseActivity from, Intent data,
					  ActivityResultCallback callback) {
		int code = allocateRequestCode();
		if (callback != null) {
			callbacks.put(code, callback);
		}
		Set<Integer> set = getActivityCodes(from);
		set.add(code);

		data.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		from.startActivityForResult(data, code);
	}

	public static void startFragmentForResult(BaseFragment fragment, Intent data,
						  ActivityResultCallback callback) {
		int code = allocateRequestCode();
		callbacks.put(code, callback);
		Set<Integer> set = getFragmentCodes(fragment);
		set.add(code);
		fragment.startActivityForResult(data, code);
	}

	private static void removeCallback(int code) {
		callbacks.remove(code);
		releaseRequestCode(code);
	}

	public static void clearAll() {
		callbacks.clear();
		activityRequestCodes.clear();
		fragmentRequestCodes.clear();
	}

	private static void releaseRequestCode(int code) {
		usedRequestCodes.remove(code);
	}

	public static void cancelActivityRequests(BaseActivity from) {
		// removeCallback leaves this set alone, so iterating it while codes are released does not
		// throw ConcurrentModificationException; the set is emptied only after the loop.
		for (Integer code : getActivityCodes(from)) {
			removeCallback(code);
		}
		getActivityCodes(from).clear();
	}

	public static void cancelFragmentRequests(BaseFragment from) {
		for (Integer code : getFragmentCodes(from)) {
			removeCallback(code);
		}
		getFragmentCodes(from).clear();
	}

	private static int allocateRequestCode() {
		// Returns the lowest free code, so released codes are reused first: with 0 and 1 taken and
		// 0 then released, the next call gets 0. Throws once every value from 0 to 0xFFFE is held.
		for (int code = 0; code < 0xFFFF; ++code) {
			if (usedRequestCodes.contains(code)) {
				continue;
			}
			usedRequestCodes.add(code);
			return code;
		}
		throw new IllegalStateException("There is no free codes");
	}

	private static Set<Integer> getActivityCodes(BaseActivity from) {
		Set<Integer> set = activityRequestCodes.get(from.getClass()
				.getName());
		if (set == null) {
			set = new HashSet<>();
			activityRequestCodes.put(from.getClass()
					.getName(), set);
		}
		return set;
	}

	private static Set<Integer> getFragmentCodes(BaseFragment from) {
		Set<Integer> set = fragmentRequestCodes.get(from.getClass()
				.getName());
		if (set == null) {
			set = new HashSet<>();
			fragmentRequestCodes.put(from.getClass()
					.getName(), set);
		}
		return set;
	}

	public static void onActivityResult(int requestCode, int resultCode,
					    Intent data) {
		if (!callbacks.containsKey(requestCode)) {
			return;
		}
		ActivityResultCallback callback = callbacks.get(requestCode);
		if (callback == null) {
			return;
		}

		// All bookkeeping for the code is cleared before the callback runs, so the callback can
		// start a new request, possibly under this same code.
		callbacks.remove(requestCode);
		for (Set<Integer> codes : activityRequestCodes.values()) {
			codes.remove(requestCode);
		}
		for (Set<Integer> codes : fragmentRequestCodes.values()) {
			codes.remove(requestCode);
		}
		releaseRequestCode(requestCode);

		callback.onActivityResult(resultCode, data);
	}

	public interface ActivityResultCallback {
		void onActivityResult(int resultCode, Intent data);
	}

}
