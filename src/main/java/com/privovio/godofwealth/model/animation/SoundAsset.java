/*
 * Base for sound assets, each carrying one fixed asset path set at construction.
 */
package com.privovio.godofwealth.model.animation;

public abstract class SoundAsset {
   public final String path;

   public SoundAsset(String path) {
      this.path = path;
   }
}
