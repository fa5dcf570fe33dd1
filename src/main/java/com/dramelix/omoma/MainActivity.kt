package com.dramelix.omoma

import app.ui.NavItemLabelContent

import android.os.Bundle

import androidx.activity.compose.setContent

import d.l_2

class MainActivity : l_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The whole screen comes from NavItemLabelContent; the activity holds no views itself.
        setContent {
            NavItemLabelContent()
        }
    }
}
