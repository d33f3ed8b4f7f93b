/*
 * Declares a contract for watching an Apollo query as a Kotlin Flow, plus a separate dispose call.
 */
package app.flow;

import com.apollographql.apollo3.api.Query;

import kotlinx.coroutines.flow.Flow;

public interface QueryWatcher {
  Flow watch(Query query);

  void dispose();
}
