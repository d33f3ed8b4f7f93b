/*
 * Single-constant enum naming the platform share-story request action and returning a fixed
 * minimum version number for it.
 */
package app.share;

import actions.ActionSpec;

public enum ShareStoryAction implements ActionSpec {

    SHARE_STORY_ASSET;

    private final int minVersion = 20170417;

    @Override
    public String actionName() {
        return "com.facebook.platform.action.request.SHARE_STORY";
    }

    @Override
    public final int minVersion() {
        return minVersion;
    }
}
