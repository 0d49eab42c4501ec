package com.dallenia.geocoding.mapbox;

public final class R {

    public static final class string {
        public static int geocoding_provider_key_a = 2131953285;
        public static int geocoding_provider_key_b = 2131953286;
        public static int geocoding_provider_key_c = 2131953287;

        private string() {
        }
    }

    private R() {
    }

}
