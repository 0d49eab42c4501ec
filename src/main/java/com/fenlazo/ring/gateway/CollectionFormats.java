package com.fenlazo.ring.gateway;

import java.util.Arrays;
import java.util.List;

/**
 * Collection query parameters of the gateway's API: a list sent as one value, its items joined
 * with a comma (Retrofit writes a query parameter with its toString()).
 */
public class CollectionFormats {

    public static class CSVParams {

        protected List<String> params;

        public CSVParams() {
        }

        public CSVParams(List<String> params) {
            this.params = params;
        }

        public CSVParams(String... params) {
            this.params = Arrays.asList(params);
        }

        public List<String> getParams() {
            return params;
        }

        public void setParams(List<String> params) {
            this.params = params;
        }

        @Override
        public String toString() {
            return params == null ? "" : String.join(",", params);
        }
    }
}
