/*
 * Dagger component that builds the customer and auth repositories from NetworkModule bindings for
 * code outside the graph.
 */
package app.auth.di

import app.data.customer.AuthRepository
import app.data.customer.CustomerRepository
import app.di.NetworkModule

@dagger.Component(modules = [NetworkModule::class])
interface AuthComponent {
    fun getAuthProvider(): CustomerRepository

    fun getAuthCommunicator(): AuthRepository
}
