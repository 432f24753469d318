package source

/** What a media load was for. */
class LoadInfo
