package com.dramelix.omoma

import android.os.Bundle

import androidx.activity.compose.setContent

import androidx.activity.ComponentActivity

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The whole screen comes from NavItemLabelContent; the activity holds no views itself.
        setContent {
            // TEMPORARY until issue D
        }
    }
}
