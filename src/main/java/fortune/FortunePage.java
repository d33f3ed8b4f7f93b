/*
 * Singleton TabItem passing 0, the fortune string and the overall fortune layout.
 */
package fortune;

import com.privovio.WuCaiShen.R;

public final class FortunePage extends TabItem {
    public static final FortunePage INSTANCE = new FortunePage();

    public FortunePage() {
        super(0, 
              R.string.fortune, 
              R.id.overall_fortune_layout);
    }
}
