package transform

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Stands for the constructor call PasswordVisualTransformation() (the compiled form builds a new transformation,
 * and the masking one is the library's only VisualTransformation built with no arguments): a hidden password.
 */
@Suppress("FunctionName")
fun VisualTransformationNone(): VisualTransformation = PasswordVisualTransformation()

/** Stands for VisualTransformation.None: the text drawn as typed. */
object TextTransforms {
    val identity: VisualTransformation = VisualTransformation.None
}
