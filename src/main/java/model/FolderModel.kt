/*
 * Pairs a folder's display name with its path; Java reads both as fields.
 */
package model

data class FolderModel(@JvmField val name: String, @JvmField val path: String)
