package Q

/** Obfuscated Q.z_2: the last argument of the sign-in screen (AuthComposableWrapper's kind 0). No file reads a member of it or shows its library type, so it stands as an empty class. */
class z_2
