/*
 * A Parcelable.Creator whose fixed integer type picks both the class rebuilt from a Parcel and the
 * element type of the arrays it allocates, so each instance serves exactly one class.
 * createFromParcel and newArray switch on the same codes 0 to 28, and any other value falls to
 * SpliceNullCommand, which reads nothing from the parcel. Most codes hand the parcel to the target
 * class's own Parcel constructor. Codes 11, 12 and 13 read fields here in a fixed order, and that
 * order must match the order in which they were written.
 */
package androidx.media3.common

import android.os.Parcel
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable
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
import androidx.media3.extractor.metadata.id3.InternalFrame
import androidx.media3.extractor.metadata.id3.MlltFrame
import androidx.media3.extractor.metadata.id3.PrivFrame
import androidx.media3.extractor.metadata.id3.UrlLinkFrame
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand

import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import com.facebook.Profile
import com.lib.common.activity.preview.AppPreviewBean
import com.masti.meet.oss.UploadFileInfo

/** Shared [Parcelable.Creator]; [type] selects the class that is created. */
class ParcelableFactory
/**
 * The same type must be used for both overrides so that arrays and elements agree; for example
 * type 14 yields EventMessage objects and EventMessage arrays.
 */
constructor(val type: Int) : Parcelable.Creator<Any> {
    // Each read advances the parcel's cursor, so the object is built from wherever the parcel
    // currently points.
    override fun createFromParcel(parcel: Parcel): Any = when(type) {
        0 -> StreamKey(parcel)
        1 ->HlsTrackMetadataEntry(parcel)
        2 ->ActivityResult(parcel)
        3 ->IntentSenderRequest(parcel)
        4 ->AccessToken(parcel)
        5 ->AuthenticationToken(parcel)
        6 ->AuthenticationTokenClaims(parcel)
        7 ->AuthenticationTokenHeader(parcel)
        8 ->FacebookRequestError(parcel)
        9 ->ParcelableResourceWithMimeType<Parcelable>(parcel)
        10 ->Profile(parcel)
        // Reads three strings, a long, an int, a long and a serializable, in that order; a
        // serialized value that is not a Throwable makes the cast throw ClassCastException.
        11 ->UploadFileInfo(parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readLong(), parcel.readInt(), parcel.readLong(), parcel.readSerializable() as Throwable?)
        // Reads a single string, which may be null.
        12 ->AppPreviewBean(parcel.readString())
        13 -> {
            // The string is stored before the int
            val description = parcel.readString()!!
            // The string is held in a local first because Kotlin evaluates arguments left to
            // right, so inlining it would read the int first.
            AppInfoTable(parcel.readInt(), description)
        }
        14 ->EventMessage(parcel)
        15 ->PictureFrame(parcel)
        16 ->VorbisComment(parcel)
        17 ->IcyHeaders(parcel)
        18 ->IcyInfo(parcel)
        19 ->ApicFrame(parcel)
        20 ->BinaryFrame(parcel)
        21 ->ChapterFrame(parcel)
        22 ->ChapterTocFrame( parcel)
        23 ->CommentFrame(parcel)
        24 ->GeobFrame(parcel)
        25 ->InternalFrame(parcel)
        26 ->MlltFrame(parcel)
        27 ->PrivFrame(parcel)
        28 ->UrlLinkFrame(parcel)
        else->SpliceNullCommand()
    }

    // Returns an array of the class matching the same code, with every slot null; the parcel then
    // fills the slots with createFromParcel results.
    override fun newArray(size: Int): Array<out Any?> = when(type) {
        0 ->arrayOfNulls<StreamKey>(size)
        1 ->arrayOfNulls<HlsTrackMetadataEntry>(size)
        2 ->arrayOfNulls<ActivityResult>(size)
        3 ->arrayOfNulls<IntentSenderRequest>(size)
        4 ->arrayOfNulls<AccessToken>(size)
        5 ->arrayOfNulls<AuthenticationToken>(size)
        6 ->arrayOfNulls<AuthenticationTokenClaims>(size)
        7 ->arrayOfNulls<AuthenticationTokenHeader>(size)
        8 ->arrayOfNulls<FacebookRequestError>(size)
        // A star projection is used because the type argument given in createFromParcel is erased
        // at run time.
        9 ->arrayOfNulls<ParcelableResourceWithMimeType<*>>(size)
        10 ->arrayOfNulls<Profile>(size)
        11 ->arrayOfNulls<UploadFileInfo>(size)
        12 ->arrayOfNulls<AppPreviewBean>(size)
        13 ->arrayOfNulls<AppInfoTable>(size)
        14 ->arrayOfNulls<EventMessage>(size)
        15 ->arrayOfNulls<PictureFrame>(size)
        16 ->arrayOfNulls<VorbisComment>(size)
        17 ->arrayOfNulls<IcyHeaders>(size)
        18 ->arrayOfNulls<IcyInfo>(size)
        19 ->arrayOfNulls<ApicFrame>(size)
        20 ->arrayOfNulls<BinaryFrame>(size)
        21 ->arrayOfNulls<ChapterFrame>(size)
        22 ->arrayOfNulls<ChapterTocFrame>(size)
        23 ->arrayOfNulls<CommentFrame>(size)
        24 ->arrayOfNulls<GeobFrame>(size)
        25 ->arrayOfNulls<InternalFrame>(size)
        26 ->arrayOfNulls<MlltFrame>(size)
        27 ->arrayOfNulls<PrivFrame>(size)
        28 ->arrayOfNulls<UrlLinkFrame>(size)
        else->arrayOfNulls<SpliceNullCommand>(size)
    }
}
