package app.auth.di

import app.account.api.AuthRepository
import app.account.api.CustomerRepository
import app.di.NetworkModule

@dagger.Component(modules = [NetworkModule::class])
interface AuthComponent {
    fun getAuthProvider(): CustomerRepository

    fun getAuthCommunicator(): AuthRepository
}
