/*
 * Supplies the three bindings that FeatureDependencies exposes, each wrapping injected
 * dependencies in a concrete implementation. No provider is scoped, so Dagger builds a new
 * instance on every request.
 */
package app.di.factory

import app.auth.service.AuthInteractor
import app.auth.service.AuthServiceImpl
import app.auth.service.DataSource
import app.auth.service.GeneralCreditInteractor
import app.auth.service.PaymentApi
import app.auth.service.PaymentRepository
import app.data.customer.AuthRepository
import app.data.customer.CustomerRepository
import auth.storage.AccountDetailData
import auth.storage.AuthStorage
import dagger.Module
import dagger.Provides

@Module
class FeatureModule {

    @Provides
    fun provideAccountRepository(authCommunicator: AuthRepository, authDatabase: AuthStorage): AuthInteractor {
        return AuthServiceImpl(authCommunicator, authDatabase)
    }

    @Provides
    fun provideGeneralCredit(storage: AccountDetailData): GeneralCreditInteractor {
        return DataSource(storage)
    }

    /**
     * The customer repository is passed by name as the communicator argument.
     */
    @Provides
    fun provideDeposit(communicator: CustomerRepository): PaymentApi {
        return PaymentRepository(communicator = communicator)
    }
}
