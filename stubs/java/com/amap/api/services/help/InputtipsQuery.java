// Stand-in for the Amap search SDK's InputtipsQuery: the keyword of an input tip search (the city only ranks results on the servers).
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }
}
