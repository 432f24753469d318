package album

/**
 * PictureSelector's album-folder list as the shrunk build merged it (ClickDispatcher kind 2 reads
 * its listener); the app builds none.
 */
class AlbumAdapter {
    var itemClickListener: Any? = null
}
