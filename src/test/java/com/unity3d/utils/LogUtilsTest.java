/*
 * Checks LogUtils through Robolectric's ShadowLog. The first test covers the default and given
 * tags and the on/off switch. The second fakes camera 0 at orientation 90 through ShadowCamera and
 * counts release() calls with a shadow, to check that getCamera logs a JSON object of orientation,
 * sizes and largest size, then releases the camera once.
 */
package com.unity3d.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {

    @Implements(Camera.class)
    public static class ReleaseCountingCamera extends ShadowCamera {
        static int releases;

        @Implementation
        @Override
        protected void release() {
            super.release();
            releases++;
        }
    }

    @Test
    public void logsUnderItsOwnOrTheGivenTagUntilSwitchedOffAndOnAgain() {
        LogUtils.d("plain");
        LogUtils.e("Caller", "tagged", new Exception("cause"));
        // The finally block turns logging back on even if a call throws, so later tests don't find
        // it switched off.
        LogUtils.setLogEnable(false);
        try {
            LogUtils.w("silenced");
            LogUtils.i("Caller", "silenced");
        } finally {
            LogUtils.setLogEnable(true);
        }
        LogUtils.v("back");
        // One-argument calls log under "LOGUTIL" and two-argument calls under the given tag; the
        // two silenced calls appear under neither, which gives counts of 2 and 1.
        List<ShadowLog.LogItem> own = ShadowLog.getLogsForTag("LOGUTIL");
        List<ShadowLog.LogItem> caller = ShadowLog.getLogsForTag("Caller");
        assertEquals(2, own.size());
        assertEquals("plain", own.get(0).msg);
        assertEquals("back", own.get(1).msg);
        assertEquals(1, caller.size());
        assertEquals("tagged", caller.get(0).msg);
        // The exception passed to e is kept on the log item as its throwable.
        assertEquals("cause", caller.get(0).throwable.getMessage());
    }

    @Test
    @Config(shadows = ReleaseCountingCamera.class)
    public void getCameraLogsPictureSizesAndOrientationAndReleasesTheCamera() throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);

        LogUtils.getCamera();

        // getCamera must write the JSON as its first "LOGUTIL" line, or parsing fails here.
        JSONObject camera = new JSONObject(ShadowLog.getLogsForTag("LOGUTIL").get(0).msg);
        assertEquals("90", camera.getString("Orientation"));
        assertTrue(camera.getJSONObject("Size").length() > 0);
        // MaxPixel must look like "640x480", with digits on both sides of the x.
        assertTrue(camera.getString("MaxPixel").matches("\\d+x\\d+"));
        assertEquals(1, ReleaseCountingCamera.releases);
    }
}
