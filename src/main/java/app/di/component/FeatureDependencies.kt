/*
 * Dagger component that combines FeatureModule with bindings from AuthComponent and
 * ApplicationDependencies, and exposes the three objects FeatureModule builds to code outside the
 * graph.
 */
package app.di.component

import app.auth.di.AuthComponent
import app.auth.service.AuthInteractor
import app.auth.service.GeneralCreditInteractor
import app.auth.service.PaymentApi
import app.di.factory.FeatureModule
import dagger.Component

@Component(modules = [FeatureModule::class], dependencies = [AuthComponent::class, ApplicationDependencies::class])
interface FeatureDependencies {
    val accountRepository: AuthInteractor
    val sessionManager: GeneralCreditInteractor
    val authRepository: PaymentApi
}
