// Stands for androidx.activity.result.contract.ActivityResultContract.
package app.contract

/**
 * Pins both type parameters to Any?.
 */
typealias ResultContract = androidx.activity.result.contract.ActivityResultContract<Any?, Any?>
