/*
 * Value type pairing a city name with a list of areas; equals, hashCode and toString cover both
 * fields.
 */
package app.location.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class City 
    {
    public final String name;
    public final List area;

    public City(String name, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        // The list is stored as passed, not copied, and may be null.
        area = arrayList;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof City) && Intrinsics.areEqual(name, ((City) obj).name) && Intrinsics.areEqual(area, ((City) obj).area));
    }

    public final int hashCode() {
        List areaList = area;
        // A null list adds 0, so a city with no list hashes to name.hashCode() * 31.
        return (areaList == null ? 0 : areaList.hashCode()) + (name.hashCode() * 31);
    }

    public final String toString() {
        return "City(name=" + name + ", area=" + area + ")";
    }

}
