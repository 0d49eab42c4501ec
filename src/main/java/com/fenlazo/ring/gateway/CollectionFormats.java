package com.fenlazo.ring.gateway;

import java.util.Arrays;
import java.util.List;

/**
 * The ways the gateway's APIs take a list in one query parameter.
 */
public class CollectionFormats {

    /**
     * Values sent as one comma-separated query parameter: Retrofit writes the parameter with
     * toString().
     */
    public static class CSVParams {

        protected List<String> params;

        public CSVParams(List<String> params) {
            this.params = params;
        }

        public CSVParams(String... params) {
            this.params = Arrays.asList(params);
        }

        public List<String> getParams() {
            return params;
        }

        @Override
        public String toString() {
            return String.join(",", params);
        }
    }
}
