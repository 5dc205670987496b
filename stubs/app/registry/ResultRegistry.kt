// Stands for androidx.activity.result.ActivityResultRegistry (register = its register(key, contract, callback)).
package app.registry

typealias ResultRegistry = androidx.activity.result.ActivityResultRegistry
