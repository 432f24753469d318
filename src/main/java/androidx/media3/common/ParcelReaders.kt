/*
 * Rebuilds media metadata entries and SDK token, profile and request objects from a Parcel, one
 * function per type. A parcel carries no field names, so each reader must take values in exactly
 * the order and types its writer used; one wrong read shifts every later one. CREATOR-backed
 * readers leave that order to the type itself. The others call a public constructor directly,
 * where each !! turns a null in a non-null position into an immediate NullPointerException.
 */
package androidx.media3.common

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.media3.extractor.metadata.flac.PictureFrame
import androidx.media3.extractor.metadata.flac.VorbisComment
import androidx.media3.extractor.metadata.icy.IcyHeaders
import androidx.media3.extractor.metadata.icy.IcyInfo
import androidx.media3.extractor.metadata.id3.ApicFrame
import androidx.media3.extractor.metadata.id3.BinaryFrame
import androidx.media3.extractor.metadata.id3.ChapterFrame
import androidx.media3.extractor.metadata.id3.ChapterTocFrame
import androidx.media3.extractor.metadata.id3.CommentFrame
import androidx.media3.extractor.metadata.id3.GeobFrame
import androidx.media3.extractor.metadata.id3.Id3Frame
import androidx.media3.extractor.metadata.id3.InternalFrame
import androidx.media3.extractor.metadata.id3.MlltFrame
import androidx.media3.extractor.metadata.id3.PrivFrame
import androidx.media3.extractor.metadata.id3.UrlLinkFrame
import com.facebook.GraphRequest

// ParcelableFactory builds each type from a parcel. The types whose Parcel constructor the served
// libraries no longer offer, or keep private, are read here: through their public CREATOR, or
// field by field in constructor order. Id3 sub-frames and HLS variants are not kept in a parcel.

internal fun HlsTrackMetadataEntry(parcel: Parcel) =
    HlsTrackMetadataEntry(parcel.readString(), parcel.readString(), emptyList<HlsTrackMetadataEntry.VariantInfo>())

/**
 * The parcel must start where the matching writeToParcel began writing, because CREATOR reads from
 * the current position.
 */
internal fun ActivityResult(parcel: Parcel) = androidx.activity.result.ActivityResult.CREATOR.createFromParcel(parcel)

internal fun IntentSenderRequest(parcel: Parcel) = androidx.activity.result.IntentSenderRequest.CREATOR.createFromParcel(parcel)

internal fun AccessToken(parcel: Parcel) = com.facebook.AccessToken.CREATOR.createFromParcel(parcel)

internal fun AuthenticationToken(parcel: Parcel) = com.facebook.AuthenticationToken.CREATOR.createFromParcel(parcel)

internal fun AuthenticationTokenClaims(parcel: Parcel) = com.facebook.AuthenticationTokenClaims.CREATOR.createFromParcel(parcel)

internal fun AuthenticationTokenHeader(parcel: Parcel) = com.facebook.AuthenticationTokenHeader.CREATOR.createFromParcel(parcel)

internal fun FacebookRequestError(parcel: Parcel) = com.facebook.FacebookRequestError.CREATOR.createFromParcel(parcel)

/**
 * R is erased at runtime, so this cast cannot be checked; a wrong R only fails later, where the
 * resource is used as R.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R : Parcelable?> ParcelableResourceWithMimeType(parcel: Parcel) =
    GraphRequest.ParcelableResourceWithMimeType.CREATOR.createFromParcel(parcel) as GraphRequest.ParcelableResourceWithMimeType<R>

internal fun Profile(parcel: Parcel) = com.facebook.Profile.CREATOR.createFromParcel(parcel)

/**
 * Two non-null strings, two longs and a non-null byte array are read, in the order the constructor
 * takes them.
 */
internal fun EventMessage(parcel: Parcel) =
    EventMessage(parcel.readString()!!, parcel.readString()!!, parcel.readLong(), parcel.readLong(), parcel.createByteArray()!!)

/**
 * One int, two strings, four ints, then the byte array; swapping any two ints still reads cleanly
 * but yields wrong values.
 */
internal fun PictureFrame(parcel: Parcel) = PictureFrame(
    parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(),
    parcel.readInt(), parcel.readInt(), parcel.createByteArray()!!
)

internal fun VorbisComment(parcel: Parcel) = VorbisComment(parcel.readString()!!, parcel.readString()!!)

/**
 * Booleans travel as ints: readInt() != 0 maps 0 to false and 1, or any other nonzero value, to
 * true.
 */
internal fun IcyHeaders(parcel: Parcel) = IcyHeaders(
    parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt()
)

/**
 * Unlike the frame readers, the byte array comes first here, followed by two nullable strings.
 */
internal fun IcyInfo(parcel: Parcel) = IcyInfo(parcel.createByteArray()!!, parcel.readString(), parcel.readString())

/**
 * Only the second string may be null; the first and the byte array are required.
 */
internal fun ApicFrame(parcel: Parcel) =
    ApicFrame(parcel.readString()!!, parcel.readString(), parcel.readInt(), parcel.createByteArray()!!)

internal fun BinaryFrame(parcel: Parcel) = BinaryFrame(parcel.readString()!!, parcel.createByteArray()!!)

/**
 * Reading stops after the two longs, and the frame is built with an empty sub-frame array whatever
 * the writer held.
 */
internal fun ChapterFrame(parcel: Parcel) = ChapterFrame(
    parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readLong(), emptyArray<Id3Frame>()
)

/**
 * Two int-encoded booleans precede the child id array, which must be non-null; sub-frames are
 * again left empty.
 */
internal fun ChapterTocFrame(parcel: Parcel) = ChapterTocFrame(
    parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0, parcel.createStringArray()!!, emptyArray<Id3Frame>()
)

internal fun CommentFrame(parcel: Parcel) = CommentFrame(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

internal fun GeobFrame(parcel: Parcel) =
    GeobFrame(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.createByteArray()!!)

internal fun InternalFrame(parcel: Parcel) = InternalFrame(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

/**
 * Three ints come first, then two int arrays, both required.
 */
internal fun MlltFrame(parcel: Parcel) = MlltFrame(
    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.createIntArray()!!, parcel.createIntArray()!!
)

internal fun PrivFrame(parcel: Parcel) = PrivFrame(parcel.readString()!!, parcel.createByteArray()!!)

/**
 * The middle string may be null, while the first and the last may not.
 */
internal fun UrlLinkFrame(parcel: Parcel) = UrlLinkFrame(parcel.readString()!!, parcel.readString(), parcel.readString()!!)
