/*
 * Abstract subclass of BaseComponent that adds no members of its own.
 */
package app.support;

import core.BaseComponent;

public abstract class SupportBase extends BaseComponent {

}
