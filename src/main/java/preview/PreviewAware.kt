package preview

/** A binding that shows a video preview and its prepared state (VideoPreviewBindingImpl). */
interface PreviewAware
