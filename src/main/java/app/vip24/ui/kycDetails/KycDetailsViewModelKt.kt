/*
 * Builds an OkHttp client with 60-second connect and read timeouts that follows HTTP and HTTPS
 * redirects.
 */
package app.vip24.ui.kycDetails

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

internal fun provideOkHttpClientWithOutHeaders(): OkHttpClient {
    return OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .followRedirects(true)
        .followSslRedirects(true)
        .build()
}
