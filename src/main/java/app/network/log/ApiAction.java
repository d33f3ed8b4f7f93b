package app.network.log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApiAction {
    /**
     * Empty by default. The adapter forwards it only when includeAction is set.
     */
    String cmoneyAction() default "";
}
