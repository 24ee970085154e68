/*
 * Holds one token for the whole process; @Volatile makes a token set on one thread visible to
 * reads on any other thread without locking.
 */
package api

/**
 * The business session's bearer token, held in memory for the HTTP interceptor: RoomAuthStorage
 * sets it when the token is loaded or saved, AuthInterceptor reads it (as SessionHolder.token()).
 */
object ApiModule {
    @Volatile
    private var token: String = ""

    @JvmStatic
    fun setToken(token: String) {
        this.token = token
    }

    @JvmStatic
    fun token(): String = token
}
