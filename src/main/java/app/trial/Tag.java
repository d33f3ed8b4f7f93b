/*
 * Three fixed Tag instances, each a separate object created at class load.
 */
package app.trial;

import tags.TagBase;

public final class Tag extends TagBase {
    public static final Tag INITIAL = new Tag();
    public static final Tag HANDLED = new Tag();
    public static final Tag THIRD = new Tag();
}
