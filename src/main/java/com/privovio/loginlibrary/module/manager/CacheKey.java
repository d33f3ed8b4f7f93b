/*
 * Immutable map key that pairs a product type with a subject id; two keys are equal when they hold
 * the same type reference and the same id, and hashCode agrees with that.
 */
package com.privovio.loginlibrary.module.manager;

import app.login.ProductType;

public final class CacheKey {
    public final ProductType type;
    public final long subjectId;

    public CacheKey(ProductType type, long subjectId) {
        this.type = type;
        this.subjectId = subjectId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        if (type != other.type) {
            return false;
        }
        return subjectId == other.subjectId;
    }

    @Override
    public final int hashCode() {
        int hash = type.hashCode() * 31;
        // Folds the id's high 32 bits into its low bits; for subjectId 7 this adds 7 to 31 times
        // the type's hash.
        return hash + (int) (subjectId ^ subjectId >>> 32);
    }

    @Override
    public final String toString() {
        return "CacheKey(type=" + type + ", subjectId=" + subjectId + ")";
    }
}
