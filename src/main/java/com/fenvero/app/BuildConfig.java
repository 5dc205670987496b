package com.fenvero.app;

/** Build settings of the app. */
public final class BuildConfig {
    private BuildConfig() {}

    /** The exchange API; the setting bitegit.api.url (read by BitegitApi.baseUrl) overrides it. */
    public static final String API_BASE_URL = "https://www.exchange-app.example";
}
