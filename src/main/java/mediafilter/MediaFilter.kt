package mediafilter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Query of GET media: whose media (uid), sort "<field>,<asc|desc>", cursor and page size. */
@Serializable
@SerialName("com.ralvovia.scp_001.media.dtos.GetMediaFilterDto")
data class MediaFilter(
    val id: String? = null,
    @SerialName("uid")
    val userId: String? = null,
    val sort: String? = null,
    val cursor: String? = null,
    val limit: Int? = null
)
