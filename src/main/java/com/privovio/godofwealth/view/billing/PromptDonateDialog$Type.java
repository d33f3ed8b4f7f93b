/*
 * Describes what the donate prompt is about as a parcelable value. The constructor fixes the title
 * and message string resources, and each subtype writes its own payload when parcelled.
 * DivinationBlock carries a free-throw count, while SeekSign is one shared instance.
 */
package com.privovio.godofwealth.view.billing;

import android.os.Parcel;
import android.os.Parcelable;

import com.privovio.WuCaiShen.R;

/**
 * What the donate prompt is about: the title and message it shows.
 */
public abstract class PromptDonateDialog$Type implements Parcelable {
    public final int titleResId;
    public final int messageResId;

    /**
     * Package-private, so only classes in this package can add prompt kinds.
     */
    PromptDonateDialog$Type(int titleResId, int messageResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    @Override
    public int describeContents() {
        // Zero, because these parcels hold only ints and no file descriptors.
        return 0;
    }

    /**
     * The free divination-block throws are used up; argument is the number of free throws.
     */
    public static final class DivinationBlock extends PromptDonateDialog$Type {
        /**
         * The creator must read back exactly what writeToParcel writes: one int, the throw count.
         */
        public static final Parcelable.Creator<DivinationBlock> CREATOR = new DivinationBlockCreator();
        public final int argument;

        public DivinationBlock(int argument) {
            super(R.string.prompt_donate_divination_block_title, R.string.prompt_donate_divination_block_content);
            this.argument = argument;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the count is parcelled; the title and message come back from the constructor.
            dest.writeInt(argument);
        }
    }

    /**
     * Seeking a sign needs a donation.
     */
    public static final class SeekSign extends PromptDonateDialog$Type {
        /**
         * The single shared instance; the private constructor allows no other.
         */
        public static final SeekSign INSTANCE = new SeekSign();
        public static final Parcelable.Creator<SeekSign> CREATOR = new SeekSignCreator();

        private SeekSign() {
            super(R.string.prompt_donate_seek_sign_title, R.string.prompt_donate_seek_sign_content);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }
}
