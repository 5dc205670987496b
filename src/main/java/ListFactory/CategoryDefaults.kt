package ListFactory

/** The category a filter form starts from and returns to on reset (FormResetAction mode 3): every category. */
object CategoryDefaults {
    const val initial = "All"
}
