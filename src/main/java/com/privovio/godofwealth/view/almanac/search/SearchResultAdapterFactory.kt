/*
 * Builds a new SearchResultAdapter bound to the given result fragment each time it is invoked.
 */
package com.privovio.godofwealth.view.almanac.search

internal class SearchResultAdapterFactory(private val owner: SearchResultFragment): Function0<SearchResultAdapter> {
    override fun invoke(): SearchResultAdapter {
        return SearchResultAdapter(owner)
    }
}
