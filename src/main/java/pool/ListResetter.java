/*
 * Resetter that clears a list in place, leaving it empty for reuse.
 */
package pool;

import java.util.List;

public final class ListResetter implements Resetter<List<?>> {

	@Override
	public final void reset(List<?> object) {
		object.clear();
	}
}
