/*
 * Gives Kotlin composables, modifiers and colour getters fixed JVM names, so Java classes such as
 * AgeLabel can call them as ComposeJvm.Text, ComposeJvm.padding and so on. Each wrapper repeats
 * the defaults of the call it forwards. From Java, a caller passes every argument followed by the
 * composer and the changed and default masks, as AgeLabel does with Text. The Text wrapper
 * forwards every parameter by name, so its parameter order may differ from material3's Text
 * without changing behaviour.
 */
@file:JvmName("ComposeJvm")

package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// Plain JVM names for the Compose calls that the Java pieces can't name (JVM names holding '-', or
// overloads that material3 1.4.0 hides). Each takes the parameters of the call it replaces and
// forwards to the real one.

@Composable
@JvmName("Text")
fun JvmText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text = text, modifier = modifier, color = color, fontSize = fontSize, fontStyle = fontStyle,
    fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing,
    textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight, overflow = overflow,
    softWrap = softWrap, maxLines = maxLines, minLines = minLines, onTextLayout = onTextLayout, style = style,
)

/**
 * tint defaults to LocalContentColor.current, read during the caller's composition, so the icon
 * takes the surrounding content colour unless a tint is passed.
 */
@Composable
@JvmName("Icon")
fun JvmIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    Icon(imageVector, contentDescription, modifier, tint)

/**
 * OptIn is required because TopAppBar is experimental in material3. Arguments are forwarded by
 * position, so this parameter order must match TopAppBar's.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("TopAppBar")
fun JvmTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) = TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)

/**
 * All five colours default to Color.Unspecified and are forwarded by position, so their order must
 * match TopAppBarDefaults.topAppBarColors.
 */
@Composable
@JvmName("topAppBarColors")
fun jvmTopAppBarColors(
    containerColor: Color = Color.Unspecified,
    scrolledContainerColor: Color = Color.Unspecified,
    navigationIconContentColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    actionIconContentColor: Color = Color.Unspecified,
): TopAppBarColors = TopAppBarDefaults.topAppBarColors(
    containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor,
)

/**
 * Both padding wrappers share the JVM name padding, and Java picks one by argument count. Dp is a
 * value class over Float, so Java passes plain floats, as in padding(Modifier.Companion, 14f, 6f)
 * in AgeLabel.
 */
@JvmName("padding")
fun jvmPadding(modifier: Modifier, horizontal: Dp, vertical: Dp) = modifier.padding(horizontal, vertical)

/**
 * Applies one Dp to all four sides.
 */
@JvmName("padding")
fun jvmPadding(modifier: Modifier, all: Dp) = modifier.padding(all)

/**
 * Sets width and height to the same Dp.
 */
@JvmName("size")
fun jvmSize(modifier: Modifier, size: Dp) = modifier.size(size)

/**
 * Color is a value class, so ColorScheme's getters carry mangled JVM names. Each accessor from
 * here on returns the colour as the packed long that Java hands to Text.
 */
@JvmName("primary")
fun jvmPrimary(colors: ColorScheme) = colors.primary

/**
 * AgeLabel passes this result as its text colour.
 */
@JvmName("onPrimaryContainer")
fun jvmOnPrimaryContainer(colors: ColorScheme) = colors.onPrimaryContainer

@JvmName("onSecondaryContainer")
fun jvmOnSecondaryContainer(colors: ColorScheme) = colors.onSecondaryContainer

@JvmName("onSurfaceVariant")
fun jvmOnSurfaceVariant(colors: ColorScheme) = colors.onSurfaceVariant

/**
 * The error-container counterpart of the accessors above, returned in the same packed form.
 */
@JvmName("onError")
fun jvmOnError(colors: ColorScheme) = colors.onError

/**
 * Returns the surface colour, packed as a long like the other accessors.
 */
@JvmName("surface")
fun jvmSurface(colors: ColorScheme) = colors.surface
