// The platform InputConnection under the short name PlatformHelpers' deleteSurroundingText widening
// batches its edit in.
package f6

typealias EditBatcher = android.view.inputmethod.InputConnection
