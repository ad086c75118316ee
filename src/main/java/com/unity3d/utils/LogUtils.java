/*
 * Static logging wrapper over android.util.Log that drops every message while the shared
 * LOG_ENABLE flag is false. Each d, v, i, w and e overload checks the flag, passes the text
 * through buildMsg, and logs under either the fixed LOGUTIL tag or a tag the caller supplies, with
 * or without an exception. setLogEnable changes the flag for all callers at once. getCamera sends
 * its JSON summary of the device's cameras through the same d path, so it is silenced by the same
 * flag.
 */
package com.unity3d.utils;

import android.hardware.Camera;
import android.util.Log;

import java.util.List;

import org.json.JSONObject;

/**
 * 
 * 日志工具类
 */
public class LogUtils {
	private static final String TAG = "LOGUTIL";

	/**
	 * Read by every overload; it starts as true, so logging stays on until setLogEnable(false) is
	 * called.
	 */
	private static boolean LOG_ENABLE = true;

	/**
	 * Returns msg unchanged by way of a StringBuilder; a null msg becomes the text "null", because
	 * StringBuilder.append appends "null" for a null String.
	 */
	private static String buildMsg(String msg) {
		StringBuilder buffer = new StringBuilder();
		buffer.append(msg);
		return buffer.toString();
	}

	public static void setLogEnable(boolean logEnable) {
		LOG_ENABLE = logEnable;
	}

	public static void d(String msg) {
		if (LOG_ENABLE) {
			Log.d(TAG, buildMsg(msg));
		}
	}

	public static void v(String msg) {
		if (LOG_ENABLE) {
			Log.v(TAG, buildMsg(msg));
		}
	}

	public static void v(String tag, String msg) {
		if (LOG_ENABLE) {
			Log.v(tag, buildMsg(msg));
		}
	}

	public static void d(String tag, String msg) {
		if (LOG_ENABLE) {
			Log.d(tag, buildMsg(msg));
		}
	}

	public static void i(String msg) {
		if (LOG_ENABLE) {
			Log.i(TAG, buildMsg(msg));
		}
	}

	public static void i(String tag, String msg) {
		if (LOG_ENABLE) {
			Log.i(tag, buildMsg(msg));
		}
	}

	public static void w(String msg) {
		if (LOG_ENABLE) {
			Log.w(TAG, buildMsg(msg));
		}
	}

	public static void w(String msg, Exception e) {
		if (LOG_ENABLE) {
			Log.w(TAG, buildMsg(msg), e);
		}
	}

	public static void w(String tag, String msg) {
		if (LOG_ENABLE) {
			Log.w(tag, buildMsg(msg));
		}
	}

	public static void w(String tag, String msg, Exception e) {
		if (LOG_ENABLE) {
			Log.w(tag, buildMsg(msg), e);
		}
	}

	public static void e(String msg) {
		if (LOG_ENABLE) {
			Log.e(TAG, buildMsg(msg));
		}
	}

	public static void e(String msg, Exception e) {
		if (LOG_ENABLE) {
			Log.e(TAG, buildMsg(msg), e);
		}
	}

	public static void e(String tag, String msg) {
		if (LOG_ENABLE) {
			Log.e(tag, buildMsg(msg));
		}
	}

	public static void e(String tag, String msg, Exception e) {
		if (LOG_ENABLE) {
			Log.e(tag, buildMsg(msg), e);
		}
	}

	/**
	 * Opens and releases each camera in turn and gathers its picture sizes and parameters into one
	 * JSON object, which is logged under LOGUTIL.
	 */
	public static void getCamera() {
		// With zero cameras the loop never runs and the empty object "{}" is logged.
		int numCameras = Camera.getNumberOfCameras();
		// One object is shared by all cameras, so a key without an index, such as Size or
		// Orientation, keeps the value of the last camera read. Only the shutter key carries the
		// index, giving CanDisableShutterSound0 and CanDisableShutterSound1 for two cameras.
		JSONObject camera = new JSONObject();
		for (int i = 0; i < numCameras; i++) {
			Camera openCamera = null;
			try {
				openCamera = Camera.open(i);

				Camera.CameraInfo info = new Camera.CameraInfo();
				Camera.getCameraInfo(i, info);

				Camera.Parameters parameters;

				List<Camera.Size> pictureSize = openCamera.getParameters().getSupportedPictureSizes();
				JSONObject obj = new JSONObject();
				// Sizes are keyed by list position, so two sizes give
				// {"0":"4000x3000","1":"1920x1080"}.
				for (int j = 0; j < pictureSize.size(); j++) {
					obj.put(String.valueOf(j), pictureSize.get(j).width + "x" + pictureSize.get(j).height);
				}
				camera.put("Size", obj);

				// Takes the first listed size; an empty list throws here, and the catch below then
				// ends the loop.
				camera.put("MaxPixel", pictureSize.get(0).width + "x" + pictureSize.get(0).height);

				camera.put("Orientation", info.orientation + "");
				camera.put("CanDisableShutterSound" + i, info.canDisableShutterSound + "");

				parameters = openCamera.getParameters();

				camera.put("SceneMode", parameters.getSceneMode());
				camera.put("Antibanding", parameters.getAntibanding());

				camera.put("SceneMode", parameters.getSceneMode());
				camera.put("ColorEffect", parameters.getColorEffect());
				camera.put("FlashMode", parameters.getFlashMode());
				camera.put("FocusMode", parameters.getFocusMode());
				camera.put("WhiteBalance", parameters.getWhiteBalance());
				camera.put("AutoExposureLock", parameters.getAutoExposureLock() + "");
				camera.put("AutoWhiteBalanceLock", parameters.getAutoWhiteBalanceLock() + "");
				camera.put("ExposureCompensation", parameters.getExposureCompensation() + "");
				camera.put("ExposureCompensationStep", parameters.getExposureCompensationStep() + "");
				camera.put("FocalLength", parameters.getFocalLength() + "");
				List<Camera.Area> areaList = parameters.getFocusAreas();
			} catch (Exception e) {
				// Any exception, such as Camera.open failing for a camera in use, skips the
				// remaining cameras; whatever was gathered before it is still logged after the
				// loop.
				break;
			} finally {
				// Runs on success and on failure, so no camera stays open after this method
				// returns.
				if (openCamera != null) {
					openCamera.release();
				}
			}
		}
		d(camera.toString());
	}

}
