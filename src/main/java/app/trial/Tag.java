package app.trial;

import tags.TagBase;

public final class Tag extends TagBase {
    /**
     * Three separate constants of the same class.
     */
    public static final Tag FIRST = new Tag();
    public static final Tag SECOND = new Tag();
    public static final Tag THIRD = new Tag();
}
