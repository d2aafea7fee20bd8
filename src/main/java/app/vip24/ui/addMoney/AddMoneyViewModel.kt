package app.vip24.ui.addMoney

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

private fun provideOkHttpClientWithOutHeaders(): OkHttpClient {

    // Sixty-second connect and read timeouts. Redirects are followed, including between http and
    // https.
    return OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .followRedirects(true)
        .followSslRedirects(true)
        .build()

}
