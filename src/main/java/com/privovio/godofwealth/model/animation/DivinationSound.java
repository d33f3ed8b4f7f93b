/*
 * Single shared sound asset whose path points to the divination clip in the sound folder.
 */
package com.privovio.godofwealth.model.animation;

public final class DivinationSound extends SoundAsset {
   public static final DivinationSound DIVINATION = new DivinationSound();

   public DivinationSound() {
      super("sound/divination.mp3");
   }
}
