package app.di.component

import app.auth.di.AuthComponent
import app.auth.service.AuthInteractor
import app.auth.service.GeneralCreditInteractor
import app.auth.service.PaymentApi
import app.di.factory.AuthModule
import dagger.Component

/**
 * AuthStorage and AccountDetailData needed by AuthModule's providers come through
 * ApplicationComponent's exposed getters.
 */
@Component(modules = [AuthModule::class], dependencies = [AuthComponent::class, ApplicationComponent::class])
interface FeatureDependencies {
    val authRepository: AuthInteractor
    val storageRepository: GeneralCreditInteractor
    val communicatorRepository: PaymentApi
}
