package statement.export.account.history.data.remote.api.model.request

import com.google.gson.annotations.SerializedName

/** Which accounts' balance history to export, and in which file format. */
data class ExportRequest(
    @SerializedName("accountIds") val accountIds: List<Long>,
    @SerializedName("format") val format: String
)
