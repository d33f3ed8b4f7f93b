/*
 * Value type for a named area. The constructor rejects a null name; equality and the hash code
 * depend only on the name, and toString prints Area(name=...).
 */
package app.location.model;


import kotlin.jvm.internal.Intrinsics;

public final class Area 
    {
    public final String name;

    public Area(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Area) && Intrinsics.areEqual(name, ((Area) obj).name));
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Area(name=").append(name).append(")").toString();
    }

}
