/*
 * Declares one operation turning a Glide Resource and its Options into a Resource.
 */
package sharing;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface ResultTransformer {
    Resource transform(Resource supplier, Options observer);
}
