/*
 * Holds a value object with the remaining count, the hint free-trial flag and the divination-block
 * flag. equals, hashCode and toString all cover these three fields.
 */
package divination;


public final class DivinationBlockAuthorization {
    public final boolean hasHintFreeTrial;
    public final boolean canDivinationBlock;
    public final int remainCount;

    /**
     * The parameter order, with the count first, differs from the field order, so callers must
     * pass remainCount first.
     */
    public DivinationBlockAuthorization(int remainCount, boolean hasHintFreeTrial, boolean canDivinationBlock) {
        this.hasHintFreeTrial = hasHintFreeTrial;
        this.canDivinationBlock = canDivinationBlock;
        this.remainCount = remainCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DivinationBlockAuthorization)) {
            return false;
        }
        DivinationBlockAuthorization divinationBlockAuthorization = (DivinationBlockAuthorization) obj;
        return this.hasHintFreeTrial == divinationBlockAuthorization.hasHintFreeTrial && this.canDivinationBlock == divinationBlockAuthorization.canDivinationBlock && this.remainCount == divinationBlockAuthorization.remainCount;
    }

    @Override
    public final int hashCode() {
        int result = this.hasHintFreeTrial ? 1 : 0;
        result = result * 31 + (this.canDivinationBlock ? 1 : 0);
        // For example, hasHintFreeTrial true, canDivinationBlock false and remainCount 3 give
        // 1*31+0 = 31, then 31*31+3 = 964.
        return (result * 31) + this.remainCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DivinationBlockAuthorization(hasHintFreeTrial=");
        sb.append(this.hasHintFreeTrial);
        sb.append(", canDivinationBlock=");
        sb.append(this.canDivinationBlock);
        sb.append(", remainCount=");
        return sb.append(this.remainCount).append(")").toString();
    }
}
