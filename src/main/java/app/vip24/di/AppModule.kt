package app.vip24.di

import app.vip24.repository.SplashRepository
import app.vip24.utils.Constant
import app.vip24.utils.retrofit.Apis
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val WITH_HEADERS = "withHeaders"

/**
 * Network graph: one Retrofit on Constant.BASE_URL and the Apis built from it. The "withHeaders"
 * pair carries the @Named qualifier so it does not clash with the plain OkHttpClient and Apis.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideGsonBuilder(): Gson = GsonBuilder().create()

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .followRedirects(true)
        .followSslRedirects(true)
        .build()

    /** Same client: the login token travels in each request body, so no header is added. */
    @Provides
    @Singleton
    @Named(WITH_HEADERS)
    fun provideOkHttpClientWithHeaders(): OkHttpClient = provideOkHttpClient()

    @Provides
    @Singleton
    fun provideRetrofitWithHeader(okHttpClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(Constant.BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    @Provides
    @Singleton
    fun provideRetrofitService(retrofit: Retrofit): Apis = retrofit.create(Apis::class.java)

    @Provides
    @Singleton
    @Named(WITH_HEADERS)
    fun provideRetrofitServiceWithHeaders(retrofit: Retrofit): Apis = retrofit.create(Apis::class.java)

    @Provides
    @Singleton
    fun provideSplashRepository(apis: Apis): SplashRepository = SplashRepository(apis)
}
