/*
 * Scale modes a loader can apply; SImgView starts with CENTER_CROP.
 */
package com.lib.common.net.img

enum class ScaleType {

    CENTER_CROP, FIT_CENTER, CENTER_INSIDE

}
