package inputcontent

import android.content.ClipDescription
import android.net.Uri

/** Content info of a committed input (description, content Uri, link Uri), as e0_2 implements it. */
interface ContentInfo {
    fun a(): ClipDescription

    fun b(): Uri

    fun c()

    fun d(): Uri

    fun e(): Any?
}
