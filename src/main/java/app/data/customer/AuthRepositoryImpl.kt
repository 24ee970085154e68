/*
 * Each call packs its arguments into a map under fixed keys, hands it to AuthServiceMsb and
 * applies subscribeOn(Schedulers.io()), so the service call starts on an IO thread whichever
 * thread subscribes.
 */
package app.data.customer

import app.account.model.LoginResponse
import app.account.model.OtpResponse
import app.account.model.SaltResponse
import com.welravel.app.core.api.services.AuthServiceMsb
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import sdk.model.ConfirmOtpResponse

/**
 * Runs the login calls of AuthServiceMsb on the IO scheduler.
 */
class AuthRepositoryImpl(private val apiService: AuthServiceMsb) : AuthRepository {

    override fun getLoginSalt(encryptedLogin: String): Single<SaltResponse> =
        apiService.getLoginSalt(mapOf("login" to encryptedLogin)).subscribeOn(Schedulers.io())

    /**
     * Both values go into one map, login under "login" and the hash under "password"; nothing is
     * hashed here.
     */
    override fun logIn(encryptedLogin: String, passwordHash: String): Single<LoginResponse> =
        apiService.logIn(mapOf("login" to encryptedLogin, "password" to passwordHash)).subscribeOn(Schedulers.io())

    override fun otpRequest(): Single<OtpResponse> = apiService.otpRequest().subscribeOn(Schedulers.io())

    /**
     * Sent unchanged under the key "code".
     */
    override fun otpConfirm(code: String): Single<ConfirmOtpResponse> =
        apiService.otpConfirm(mapOf("code" to code)).subscribeOn(Schedulers.io())

    override fun logOut(): Completable = apiService.logOut().subscribeOn(Schedulers.io())
}
