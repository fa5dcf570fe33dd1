package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Colours and shapes of the main screen's bars and dialogs.
val PurpleCard = Color(0xFF7E57C2)
val PurpleDeep = Color(0xFFE9DDFF)
val TextPrimary = Color(0xFF2D1B3D)
val TextSecondary = Color(0xFF6E5F7D)
val SurfaceElevated = Color(0xFFF7F2FA)
val ButtonShape = RoundedCornerShape(12.dp)
