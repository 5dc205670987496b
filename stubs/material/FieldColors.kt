package material

/** Stands for androidx.compose.material3.TextFieldColors. */
typealias FieldColors = androidx.compose.material3.TextFieldColors
