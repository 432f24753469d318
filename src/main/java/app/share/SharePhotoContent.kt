/*
 * Holds the data for sharing a single photo and copies it from a Facebook `SharePhoto` into its
 * own fields and inherited `params`.
 */
package app.share

import android.graphics.Bitmap
import android.net.Uri
import com.facebook.share.model.SharePhoto

/**
 * A [ShareContent] to share photos.
 */
class SharePhotoContent : ShareContent() {
    var bitmap: Bitmap? = null
    var imageUri: Uri? = null
    var userGenerated = false
    var caption: String? = null

    /**
     * A null photo changes nothing. Otherwise the photo's parameters are merged into `params`,
     * overwriting matching keys, and every field is replaced, including with null values.
     */
    fun populateFrom(photo: SharePhoto?) {
        if (photo != null) {
            val bundle = photo.getParameters()
            params.putAll(bundle)
            bitmap = photo.bitmap
            imageUri = photo.imageUrl
            userGenerated = photo.userGenerated
            caption = photo.caption
        }
    }
}
