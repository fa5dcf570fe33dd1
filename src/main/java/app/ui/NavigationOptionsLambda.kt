package app.ui

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * kind selects the body. Kind 0 only casts. Kinds 1 and 3 configure a NavOptionsBuilder: pop up
 * to the start destination "home", single top, restore state. Kind 2 and any other value set
 * PopUpToBuilder.saveState.
 */
internal class NavigationOptionsLambda(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) { return when (kind) {
        0 -> acceptBoolean(p1)
        1 -> applyNavOptions(p1)
        2 -> setPopUpSaveState(p1)
        3 -> applyNavigateOptions(p1)
        else -> setPopUpToSaveState(p1)
    }
}
}

private fun acceptBoolean(it: Any?) {
        // Throws ClassCastException when the argument is not a Boolean.
        it as Boolean
    }

private fun setPopUpSaveState(it: Any?) {
        (it as PopUpToBuilder).saveState = true
    }

private fun applyNavOptions(it: Any?) {
        (it as NavOptionsBuilder).apply {
        popUpTo("home", NavigationOptionsLambda(2))
        launchSingleTop = true
        restoreState = true
    }
    }

private fun setPopUpToSaveState(it: Any?) {
        (it as PopUpToBuilder).saveState = true
    }

private fun applyNavigateOptions(it: Any?) {
        (it as NavOptionsBuilder).apply {
        popUpTo("home", NavigationOptionsLambda(4))
        launchSingleTop = true
        restoreState = true
    }
    }
