/*
 * Dagger module for local storage that binds PreferencesFlags and RoomAuthStorage to their
 * interfaces, with both built from a Context.
 */
package app.di

import android.content.Context
import auth.storage.AccountDetailData
import auth.storage.AuthStorage
import auth.storage.PreferencesFlags
import auth.storage.RoomAuthStorage
import dagger.Module
import dagger.Provides

@Module
class StorageModule(var context: Context) {

    @Provides
    fun provideDataStore(context: Context): AccountDetailData {
        return PreferencesFlags(context)
    }

    @Provides
    fun provideLocalDatabase(context: Context): AuthStorage {
        return RoomAuthStorage(context)
    }

    @Provides
    fun provideContext(): Context = context
}
