package app.ui

/**
 * kind selects the body. Kind 0 only casts. Kinds 1 and 3 configure S.M_2. Kind 2 and any other
 * value set S.Q_2.a.
 */
internal class NavigationOptionsLambda(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) { return when (kind) {
        0 -> acceptBoolean(p1)
        1 -> applyNavOptions(p1)
        2 -> setPopUpInclusive(p1)
        3 -> applyNavigateOptions(p1)
        else -> setPopUpToInclusive(p1)
    }
}
}

private fun acceptBoolean(it: Any?) {
        // Throws ClassCastException when the argument is not a Boolean.
        it as Boolean
    }

private fun setPopUpInclusive(it: Any?) {
        (it as S.Q_2).a = true
    }

private fun applyNavOptions(it: Any?) {
        (it as S.M_2).apply {
        a(NavigationOptionsLambda(2))
        b = true
        c = true
    }
    }

private fun setPopUpToInclusive(it: Any?) {
        (it as S.Q_2).a = true
    }

private fun applyNavigateOptions(it: Any?) {
        (it as S.M_2).apply {
        a(NavigationOptionsLambda(4))
        b = true
        c = true
    }
    }
