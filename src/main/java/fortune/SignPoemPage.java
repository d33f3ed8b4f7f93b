/*
 * Singleton TabItem passing 1, the sign poem string and its layout id.
 */
package fortune;

import com.privovio.WuCaiShen.R;

public final class SignPoemPage extends TabItem {
    public static final SignPoemPage INSTANCE = new SignPoemPage();

    public SignPoemPage() {
        super(1, 
              R.string.sign_poem, 
              R.id.sign_poem_layout);
    }
}
