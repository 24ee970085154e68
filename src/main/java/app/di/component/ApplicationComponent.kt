/*
 * Dagger component over StorageModule exposing AuthStorage and AccountDetailData to dependent
 * components such as FeatureDependencies.
 */
package app.di.component

import app.di.StorageModule
import auth.storage.AccountDetailData
import auth.storage.AuthStorage
import dagger.Component

@Component(modules = [StorageModule::class])
interface ApplicationDependencies {

    val userRepository: AuthStorage
    val sessionRepository: AccountDetailData
}
