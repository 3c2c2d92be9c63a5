// Stand-in for the Baidu Map SDK's SearchResult (not served by any registry here).
package com.baidu.mapapi.search.core;

/** The base of every search answer: error tells whether the search found something. */
public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public SearchResult() {
    }

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        /** The search option lacks something it needs (city, keyword, location, uid...). */
        SEARCH_OPTION_ERROR
    }
}
