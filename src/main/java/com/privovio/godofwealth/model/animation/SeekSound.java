/*
 * Single shared sound asset for the seek clip in the sound folder.
 */
package com.privovio.godofwealth.model.animation;

public final class SeekSound extends SoundAsset {
   public static final SeekSound SEEK = new SeekSound();

   public SeekSound() {
      super("sound/seek.mp3");
   }
}
