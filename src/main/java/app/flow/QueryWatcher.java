package app.flow;

import com.apollographql.apollo3.api.g;

import kotlinx.coroutines.flow.h_2;

/**
 * Starts watching a query through watch; dispose ends the watching.
 */
public interface QueryWatcher {
  h_2 watch(g query);

  void dispose();
}
