/*
 * Carries whether an article deletion succeeded, as an event value whose equality, hash and text
 * depend only on that one flag.
 */
package app.article;

public final class ArticleDeletedResult extends ArticleEvent {
    public final boolean success;

    public ArticleDeletedResult(boolean success) {
        this.success = success;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ArticleDeletedResult)) return false;

        ArticleDeletedResult other = (ArticleDeletedResult) obj;
        if (this.success != other.success) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, so results that are equal under equals always share a
        // hash.
        return this.success ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ArticleDeletedSuccess(isSuccess=" + this.success + ")";
    }
}
