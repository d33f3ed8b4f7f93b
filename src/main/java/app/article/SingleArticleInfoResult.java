/*
 * Carries whether fetching a single article succeeded, as an event value whose equality, hash and
 * text rest only on that flag.
 */
package app.article;

public final class SingleArticleInfoResult extends ArticleEvent {
    public final boolean success;

    public SingleArticleInfoResult(boolean success) {
        this.success = success;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SingleArticleInfoResult)) return false;

        SingleArticleInfoResult other = (SingleArticleInfoResult) obj;
        if (this.success != other.success) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // True hashes to 1 and false to 0, which matches equals comparing just the flag.
        return this.success ? 1 : 0;
    }

    @Override
    public String toString() {
        return "GetSingleArticleInfo(isSuccess=" + this.success + ")";
    }
}
