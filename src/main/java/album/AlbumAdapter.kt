package album

/**
 * PictureSelector's album-folder list as ClickDispatcher holds it (ClickDispatcher kind 2 reads
 * its listener); the app builds none.
 */
class AlbumAdapter {
    var itemClickListener: Any? = null
}
