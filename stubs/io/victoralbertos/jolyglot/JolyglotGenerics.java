// Stand-in for Jolyglot (com.github.VictorAlbertos.Jolyglot), which no registry here serves: the JSON
// bridge RxCache persists its records through.
package io.victoralbertos.jolyglot;

import java.lang.reflect.Type;

/**
 * Jolyglot's interface declares more, such as arrayOf; this one has only two methods.
 */
public interface JolyglotGenerics {

    String toJson(Object src);

    <T> T fromJson(String json, Type type);
}
