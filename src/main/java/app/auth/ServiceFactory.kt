package app.auth

import android.content.Context
import androidx.core.content.ContextCompat
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ServiceFactory {
    fun <T> buildService(
        context: Context,
        clazz: Class<T>,
        authenticated: Boolean = true
    ): T {
        // AuthInterceptor is added to every client. The 60-second timeouts and token refresh apply
        // only when authenticated is true.
        var builder = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor.instance)
        if (authenticated) {
            builder = builder
                .authenticator(TokenAuthenticator(context))
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
        }
        val okHttpClient = builder.build()
        // Every service shares this base URL, which the system property mfauth.cloud.url can
        // replace. Retrofit requires it to end with '/'.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("mfauth.cloud.url", "https://cloud-service.example/api/v1/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .build()
            .create(clazz)
    }
}
