/*
 * Sends one purpose text under the JSON key comment.
 */
package app.core.data.remote.model.request

import com.google.gson.annotations.SerializedName

/** A payment purpose the user saves for reuse. */
data class PaymentPurposeBody(@SerializedName("comment") val comment: String) {

    // A purpose must say something: blank text is refused before any request.
    fun validate() {
        // Throws IllegalArgumentException with message "comment" on empty or whitespace text.
        require(comment.isNotBlank()) { "comment" }
    }
}
