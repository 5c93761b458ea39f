// Stand-in for the Amap search SDK's InputtipsQuery: the keyword (and city) of an input tip search.
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
