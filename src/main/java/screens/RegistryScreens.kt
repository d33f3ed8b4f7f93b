package screens

import eventparams.EventParam

/**
 * The registration screen an analytics event came from, recorded under "Screen".
 */
sealed class RegistryScreens(private val screen: String) : EventParam {
    override fun getKey(): String = "Screen"

    override fun getValue(): String = screen
}

object CellphoneRegistryScreen : RegistryScreens("CellphoneRegistry")

object RegistryScreen : RegistryScreens("Registry")
