/*
 * A Koin definition that builds the Room database file "fortune" from the Context in the scope.
 * When no migration matches, Room drops and recreates the tables, so stored data is lost.
 */
package com.privovio.godofwealth.di

import android.content.Context
import androidx.room.Room
import com.privovio.godofwealth.model.persistence.FortuneDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FortuneDatabaseDefinition : (Scope, ParametersHolder) -> FortuneDatabase {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): FortuneDatabase =
        Room.databaseBuilder(
            scope.get<Context>(),
            FortuneDatabase::class.java,
            "fortune"
        ).fallbackToDestructiveMigration().build()
}
