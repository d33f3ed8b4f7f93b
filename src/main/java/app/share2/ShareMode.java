/*
 * Four share modes, in order: automatic, native, web and feed.
 */
package app.share2;

public enum ShareMode {
    AUTOMATIC,
    NATIVE,
    WEB,
    FEED
}
