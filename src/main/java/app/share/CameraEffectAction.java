/*
 * Single-constant enum that names the platform camera-effect request action and returns a fixed
 * minimum version number for it.
 */
package app.share;

import actions.ActionSpec;

public enum CameraEffectAction implements ActionSpec {

    SHARE_CAMERA_EFFECT;

    private final int minVersion = 20170417;

    @Override
    public String actionName() {
        return "com.facebook.platform.action.request.CAMERA_EFFECT";
    }

    @Override
    public final int minVersion() {
        return minVersion;
    }
}
