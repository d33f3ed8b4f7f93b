/*
 * Singleton TabItem passing 4, the focal point string and its layout id.
 */
package fortune;

import com.privovio.WuCaiShen.R;

public final class FocalPointPage extends TabItem {
    public static final FocalPointPage INSTANCE = new FocalPointPage();

    public FocalPointPage() {
        super(4, 
              R.string.focal_point, 
              R.id.focal_point_layout);
    }
}
