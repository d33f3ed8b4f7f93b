/*
 * Holds one article's display data as a serializable value whose equality, hash and text cover all
 * ten fields. Values are set in the constructor, and the class never reassigns any field
 * afterwards. Updated like or comment figures come from copy, which builds a new object by mixing
 * chosen fields of an existing article with new values. The no-argument constructor fills empty
 * strings, zeros and false.
 */
package app.article;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleInfo implements Serializable {

    private final String postId;
    private final String content;
    private final String authorImage;
    private final String authorName;
    private final int likeCount;
    /**
     * The one non-final field, though nothing in this class reassigns it after construction.
     */
    private boolean isLike;
    /**
     * Has no getter; copy reads it directly from the other instance.
     */
    private final long createTime;
    private final int commentCount;
    private final boolean isMyArticle;
    private final String timeInterval;

    // --- Constructors ---

    public ArticleInfo() {
        // Uses empty strings rather than null, so hashCode, which calls hashCode on every string
        // field, works on a default instance.
        this("", "", "", "", 0, false, 0L, 0, false, "");
    }

    /**
     * 建構文章資訊物件。
     *
     * @param postId        文章唯一ID
     * @param content       文章內容
     * @param authorImage   作者圖片
     * @param authorName    作者名稱
     * @param likeCount     按讚數
     * @param isLike        是否已按讚
     * @param createTime    建立時間
     * @param commentCount  留言數
     * @param isMyArticle   是否我的文章
     * @param timeInterval  時間區間描述
     */
    public ArticleInfo(
            String postId,
            String content,
            String authorImage,
            String authorName,
            int likeCount,
            boolean isLike,
            long createTime,
            int commentCount,
            boolean isMyArticle,
            String timeInterval
    ) {
        this.postId = postId;
        this.content = content;
        this.authorImage = authorImage;
        this.authorName = authorName;
        this.likeCount = likeCount;
        this.isLike = isLike;
        this.createTime = createTime;
        this.commentCount = commentCount;
        this.isMyArticle = isMyArticle;
        this.timeInterval = timeInterval;
    }

    public final String getPostId() {
        return postId;
    }

    public final String getContent() {
        return content;
    }

    public final String getAuthorImage() {
        return authorImage;
    }

    public final String getAuthorName() {
        return authorName;
    }

    public final int getLikeCount() {
        return likeCount;
    }

    public final boolean isLike() {
        return isLike;
    }

    public final int getComment() {
        return commentCount;
    }

    public final boolean isMyArticle() {
        return isMyArticle;
    }

    public final String getTimeInterval() {
        return timeInterval;
    }

    // Each set bit of positionInt keeps that field from item; unset bits take the given value or a default.
    public static ArticleInfo copy(
            ArticleInfo item,
            int likeCount,
            boolean isLike,
            int commentCount,
            int positionInt
    ){
        // For example, copy(item, 5, true, 3, 847) sets bits 1, 2, 4, 8, 64, 256 and 512. It keeps
        // item's id, text, author fields, time, ownership and interval, and takes likeCount 5,
        // isLike true and commentCount 3. A mask of 1023 keeps every field and ignores all three
        // given values.
        int i = positionInt;
        return new ArticleInfo(
                (i&1) != 0 ? item.getPostId() : null,
                (i&2) != 0 ? item.getContent() : null,
                (i&4) != 0 ? item.getAuthorImage() : null,
                (i&8) != 0 ? item.getAuthorName() : null,
                (i&16) != 0 ? item.getLikeCount() : likeCount,
                (i&32) != 0 ? item.isLike() : isLike,
                (i&64) != 0 ? item.createTime : 0L,
                (i&128) != 0 ? item.getComment() : commentCount,
                (i&256) != 0 ? item.isMyArticle() : false,
                (i&512) != 0 ? item.getTimeInterval() : null
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArticleInfo)) return false;
        ArticleInfo other2 = (ArticleInfo) other;
        // Intrinsics.areEqual accepts null on either side and otherwise uses equals; the primitive
        // fields below are compared with !=.
        if (!Intrinsics.areEqual(this.postId, other2.postId)) return false;
        if (!Intrinsics.areEqual(this.content, other2.content)) return false;
        if (!Intrinsics.areEqual(this.authorImage, other2.authorImage)) return false;
        if (!Intrinsics.areEqual(this.authorName, other2.authorName)) return false;
        if (this.likeCount != other2.likeCount) return false;
        if (this.isLike != other2.isLike) return false;
        if (this.createTime != other2.createTime) return false;
        if (this.commentCount != other2.commentCount) return false;
        if (this.isMyArticle != other2.isMyArticle) return false;
        if (!Intrinsics.areEqual(this.timeInterval, other2.timeInterval)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences each string field, so it needs every one of them non-null; for an object
        // built by copy, that means bits 1, 2, 4, 8 and 512 were set.
        int result = this.postId.hashCode();
        result = 31 * result + this.content.hashCode();
        result = 31 * result + this.authorImage.hashCode();
        result = 31 * result + this.authorName.hashCode();
        result = 31 * result + this.likeCount;
        result = 31 * result + (this.isLike ? 1 : 0);
        // Folds the 64-bit time into 32 bits by XORing its high and low halves, the same mix as
        // Long.hashCode; createTime 0x100000001 gives 1 ^ 1 = 0.
        result = 31 * result + ((int) (this.createTime ^ (this.createTime >>> 32)));
        result = 31 * result + this.commentCount;
        result = 31 * result + (this.isMyArticle ? 1 : 0);
        result = 31 * result + this.timeInterval.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Lists all ten fields in declaration order; a null string prints as "null".
        String str = "ArticleInfo(postId=" + postId
                + ", content=" + content + ", authorImage=" + authorImage
                + ", authorName=" + authorName + ", likeCount=" + likeCount
                + ", isLike=" + isLike + ", createTime=" + createTime
                + ", commentCount=" + commentCount + ", isMyArticle=" + isMyArticle
                + ", timeInterval=" + timeInterval + ")";
        return str;
    }
}
