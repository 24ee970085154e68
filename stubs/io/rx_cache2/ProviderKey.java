// Stand-in for RxCache 2's @ProviderKey (com.github.VictorAlbertos.RxCache), which no registry here
// serves: the key a provider's records are kept under.
package io.rx_cache2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ProviderKey {
    String value();
}
