/*
 * Initializes ToolsStateManager with the given context through a single delegating call.
 */
package app.ui

import android.content.Context
import com.dramelix.omoma.ToolsStateManager

fun ToolsStateInitializer(context: Context) { ToolsStateManager.init(context) }
