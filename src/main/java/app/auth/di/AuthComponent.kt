package app.auth.di

import app.account.api.AuthRepository
import app.account.api.CustomerRepository
import app.di.NetworkModule

@h.d(modules = [NetworkModule::class])
interface AuthComponent {
    fun getAuthProvider(): CustomerRepository

    fun getAuthCommunicator(): AuthRepository
}
