package app.text
