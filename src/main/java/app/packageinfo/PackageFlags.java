/*
 * Supplies a PackageInfoFlags value with no bits set, requesting default package information.
 */
package app.packageinfo;

import android.content.pm.PackageManager;

public abstract class PackageFlags {

    public static PackageManager.PackageInfoFlags getDefaultFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
