// Obfuscated N.N_2: Compose-internal TextFieldSelectionManager, which selection.FieldSelectionManager stands for.
package N

typealias N_2 = selection.FieldSelectionManager
