package imgloader

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation

/** Shapes the loaded image after scaling (Glide's CircleCrop, RoundedCorners, ...). */
typealias Shaper = Transformation<Bitmap>
