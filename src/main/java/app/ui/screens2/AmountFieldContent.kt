package app.ui.screens2
