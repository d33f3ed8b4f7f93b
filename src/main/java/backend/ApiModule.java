package backend;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

/**
 * The qualifier under which the member's token Setting is registered and looked up.
 */
public abstract class ApiModule {
    public static final Qualifier settingQualifier = QualifierKt.named("login_setting");
}
