/*
 * Mutable record of one voice message file, with its URL, its upload and download flags and its
 * length.
 */
package com.dallenia.safepath.family.core.data.model

data class VoiceMessage(var fileName: String,
                        var url: String,
                        var uploaded: Boolean,
                        var downloaded: Boolean,
                        var length: Int = 0) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and deepCopy ignore it, and
     * copies start at 0.
     */
    var id = 0L
    fun deepCopy(fileName: String = this.fileName,
                 url: String = this.url,
                 uploaded: Boolean = this.uploaded,
                 downloaded: Boolean = this.downloaded,
                 length: Int = this.length): VoiceMessage {
        return VoiceMessage(fileName, url, uploaded, downloaded, length)
    }
}
