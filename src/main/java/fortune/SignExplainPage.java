/*
 * Singleton TabItem passing 3, the sign explain string and the summary layout id.
 */
package fortune;

import com.privovio.WuCaiShen.R;

public final class SignExplainPage extends TabItem {
    public static final SignExplainPage INSTANCE = new SignExplainPage();

    public SignExplainPage() {
        super(3, 
              R.string.sign_explain, 
              R.id.explain_summary_layout);
    }
}
