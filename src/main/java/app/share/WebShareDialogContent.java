/*
 * Validates share content with rules that depend on an integer mode fixed at construction. In mode
 * 2 it rejects media and video content with SdkException and checks photos itself instead of using
 * the inherited checks; other modes defer to ShareContentValidator. Link content always gets the
 * inherited check, and story content always goes to StoryShareHelper with this validator.
 */
package app.share;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideoContent;

import sdk.SdkException;

import kotlin.jvm.internal.Intrinsics;

import sharing.ShareContentValidator;

public final class WebShareDialogContent extends ShareContentValidator {

    /**
     * Only the value 2 changes behaviour here; any other value, 1 included, gets the inherited or
     * shared checks.
     */
    public final int mode;

    public WebShareDialogContent(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public void validateLinkContent(ShareLinkContent linkContent) {
        super.validateLinkContent(linkContent);
    }

    @Override
    public void validateMediaContent(ShareMediaContent mediaContent) {
        switch (mode) {
        case 2:
            // Null is rejected with a parameter-named exception first, so null and non-null media
            // fail with different exceptions.
            Intrinsics.checkNotNullParameter(mediaContent, "mediaContent");
            throw new SdkException("Cannot share ShareMediaContent via web sharing dialogs");
        default:
            super.validateMediaContent(mediaContent);
            return;
        }

    }

    @Override
    public void validateVideoContent(ShareVideoContent videoContent) {
        switch (mode) {
            case 2:
                // As with media, mode 2 never accepts video content; no further checks run.
                Intrinsics.checkNotNullParameter(videoContent, "videoContent");
                throw new SdkException("Cannot share ShareVideoContent via web sharing dialogs");
            default:
                super.validateVideoContent(videoContent);
                return;
        }
    }

    @Override
    public void validateStoryContent(ShareStoryContent storyContent) {
        switch (mode) {
            // Both branches make the same call, so mode has no effect on story validation.
            case 1:
                StoryShareHelper.validate(storyContent, this);
                return;
            default:
                StoryShareHelper.validate(storyContent, this);
                return;
        }

    }

    @Override
    public void validatePhoto(SharePhoto photo) {
        switch (mode) {
            case 2:
                Intrinsics.checkNotNullParameter(photo, "photo");
                // Passes when b or c is non-null, and none of the inherited photo checks run in
                // this mode.
                if(photo.b == null && photo.c == null) {
                    throw new SdkException("SharePhoto does not have a Bitmap or ImageUrl specified");
                }
                return;
            default:
                super.validatePhoto(photo);
                return;
        }
    }
}
