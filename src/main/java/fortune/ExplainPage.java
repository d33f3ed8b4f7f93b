/*
 * Singleton TabItem passing 2, the explain string and the explain layout id.
 */
package fortune;

import com.privovio.WuCaiShen.R;

public final class ExplainPage extends TabItem {
    public static final ExplainPage INSTANCE = new ExplainPage();

    public ExplainPage() {
        super(2, 
              R.string.explain, 
              R.id.explain_layout);
    }
}
