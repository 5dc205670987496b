package app.ui.screens2

/** Phases of the multi-step flows: a sheet's START/MIDDLE/END/DONE, and the form steps B to F. */
enum class PhaseState { START, MIDDLE, END, DONE, B, C, D, E, F }
