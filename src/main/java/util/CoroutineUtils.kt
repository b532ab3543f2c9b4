/*
 * Makes utils.CoroutineUtils reachable from the util package under the same name.
 */
package util

typealias CoroutineUtils = utils.CoroutineUtils
