/*
 * Contract for storing the auth token, saved user names, and the encrypted login, password and
 * salt.
 */
package auth.storage

interface AuthStorage {
    fun getToken(): String?
    fun setToken(token: String)
    fun getUserNames(): List<String>
    fun addUserName(userName: String?)
    fun getEncryptedPass(): String
    fun getEncryptedLogin(): String
    fun getSalt(): String
    fun setEncryptedPass(encryptedPass: String)
    fun setEncryptedLogin(encryptedLogin: String)
    fun setSalt(salt: String)
}
