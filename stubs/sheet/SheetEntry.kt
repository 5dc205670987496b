package sheet

/** Stands for an entry of a Compose-internal registry (plain stand-in). */
class SheetEntry
