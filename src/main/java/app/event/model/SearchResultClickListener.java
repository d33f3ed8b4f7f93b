/*
 * Single-method function that maps one Object to another.
 */
package app.event.model;

public interface SearchResultClickListener {
    Object apply(Object obj);
}
