package poemdata

/**
 * The poem-sign image of one sign number: its number and the image's address.
 */
data class PoemImage(val number: Int, val url: String)
