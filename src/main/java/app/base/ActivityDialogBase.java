/*
 * Abstract base that extends d and adds no members of its own.
 */
package app.base;

import lc.d;

public abstract class ActivityDialogBase extends d {
}
