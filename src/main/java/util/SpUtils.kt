package util

/** The stored settings under the name the call screens use. */
typealias SpUtils = helper.SpHelper
