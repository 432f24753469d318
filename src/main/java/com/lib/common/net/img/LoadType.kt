/*
 * Kinds of image source: resource, other, or unknown.
 */
package com.lib.common.net.img

enum class LoadType {

    UN_KNOW, //未知类型
    RES,
    OTHER

}
