/*
 * OkHttp interceptor, shared through one companion instance, that reads the token for every
 * request and adds it as a Bearer Authorization header; a blank token sends the request unchanged.
 */
package app.auth

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor private constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = AuthManager().token
        val request = chain.request()
        if (token.isBlank()) return chain.proceed(request)
        return chain.proceed(
            request.newBuilder().header("Authorization", "Bearer $token").build()
        )
    }

    companion object {
        val instance: AuthInterceptor = AuthInterceptor()
    }
}
